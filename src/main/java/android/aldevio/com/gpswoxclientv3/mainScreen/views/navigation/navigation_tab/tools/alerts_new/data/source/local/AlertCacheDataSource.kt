/*
 * Defines the local alert cache: one observable list stream plus suspend writes for deleting,
 * saving and updating cached entities.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.local

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.ResultWrapper
import androidx.lifecycle.LiveData

interface AlertCacheDataSource {

    /**
     * Not a suspend call, since it hands back a LiveData that emits the list over time instead of
     * one result.
     */
    fun observeAlerts(): LiveData<ResultWrapper<List<AlertCacheEntity>>>

    suspend fun deleteAllAlerts()

    suspend fun deleteAlertItem(alertsCacheEntity: AlertCacheEntity)

    suspend fun saveAlertItem(alertsCacheEntity: AlertCacheEntity)

    suspend fun saveAlertList(alertList: List<AlertCacheEntity>)

    suspend fun changeAlertStatus(alertsCacheEntity: AlertCacheEntity)
}
