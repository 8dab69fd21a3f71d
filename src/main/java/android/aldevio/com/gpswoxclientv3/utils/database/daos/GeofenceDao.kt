package android.aldevio.com.gpswoxclientv3.utils.database.daos

import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/** The user's geofences as last fetched from the server. */
@Dao
abstract class GeofenceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addGeofence(geofence: Geofence)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addAllGeofences(geofences: List<Geofence>)

    @Update
    abstract fun updateGeofence(geofence: Geofence)

    /** Replaces the stored geofences with the given list, so deleted ones don't linger. */
    @Transaction
    open fun updateGeofences(geofences: List<Geofence>) {
        deleteAllGeofences()
        addAllGeofences(geofences)
    }

    @Query("DELETE FROM geofences_table")
    abstract fun deleteAllGeofences()

    @Query("SELECT * FROM geofences_table")
    abstract fun getAllGeofences(): List<Geofence>
}
