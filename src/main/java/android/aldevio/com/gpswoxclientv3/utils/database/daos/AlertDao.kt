/*
 * Room access to the cached alert rows in alerts_table: suspending writes and a LiveData read.
 */
package android.aldevio.com.gpswoxclientv3.utils.database.daos

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The cached alert list of the alerts screen. */
@Dao
interface AlertDao {

    @Query("DELETE FROM alerts_table")
    suspend fun deleteAllAlerts()

    @Query("DELETE FROM alerts_table WHERE id = :id")
    suspend fun deleteAlertItem(id: Int)

    /**
     * REPLACE overwrites a row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAlertItem(alert: AlertCacheEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAlertList(alerts: List<AlertCacheEntity>)

    /**
     * Re-emits whenever alerts_table changes; with no ORDER BY the row order is not fixed.
     */
    @Query("SELECT * FROM alerts_table")
    fun observeAlerts(): LiveData<List<AlertCacheEntity>>
}
