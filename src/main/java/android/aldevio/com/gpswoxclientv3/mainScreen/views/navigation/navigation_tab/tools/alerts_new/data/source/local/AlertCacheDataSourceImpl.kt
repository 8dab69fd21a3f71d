/*
 * Backs the alert cache contract with an AlertDao, passing each write straight through and
 * reshaping the DAO's LiveData stream into ResultWrapper values. Writes run as suspend calls from
 * coroutines, while observers receive updates through the mapped stream.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.local

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.ResultWrapper
import android.aldevio.com.gpswoxclientv3.utils.database.daos.AlertDao
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

class AlertCacheDataSourceImpl(private val alertDao: AlertDao): AlertCacheDataSource {

    override suspend fun deleteAllAlerts() {
        alertDao.deleteAllAlerts()
    }

    override suspend fun deleteAlertItem(alertsCacheEntity: AlertCacheEntity) {
        // Only the entity's id reaches the DAO, so the other fields of the passed entity play no
        // part in the delete.
        alertDao.deleteAlertItem(alertsCacheEntity.id)
    }

    override suspend fun saveAlertItem(alertsCacheEntity: AlertCacheEntity) {
        alertDao.saveAlertItem(alertsCacheEntity)
    }

    override suspend fun saveAlertList(alertList: List<AlertCacheEntity>) {
        alertDao.saveAlertList(alertList)
    }

    override fun observeAlerts(): LiveData<ResultWrapper<List<AlertCacheEntity>>> {
        // Each list the DAO emits, including an empty one, is wrapped as Success; this mapping
        // creates no other ResultWrapper case.
        return alertDao.observeAlerts().map{ list ->
            ResultWrapper.Success(list)
        }
    }

    // Status changes are stored by overwriting the cached alert
    override suspend fun changeAlertStatus(alertsCacheEntity: AlertCacheEntity){
        alertDao.saveAlertItem(alertsCacheEntity)
    }

}
