/*
 * Declares the Room database holding devices, device edit responses, cached alerts and geofences,
 * and exposes four DAOs over them. Callers get it through getDatabase, which builds it on first
 * use from the application context and keeps it in a volatile field. DataConverters lets Room
 * store the nested objects these entities carry.
 */
package android.aldevio.com.gpswoxclientv3.utils.database

import android.content.Context
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.aldevio.com.gpswoxclientv3.models.edit_device.EditDeviceResponse
import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence
import android.aldevio.com.gpswoxclientv3.utils.database.daos.AlertDao
import android.aldevio.com.gpswoxclientv3.utils.database.daos.DevicesDao
import android.aldevio.com.gpswoxclientv3.utils.database.daos.DevicesEditDao
import android.aldevio.com.gpswoxclientv3.utils.database.daos.GeofenceDao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/** Single persistent data source : Room SQLite database */
@Database(
    entities = [DevicesCallResult::class, Device::class, EditDeviceResponse::class, AlertCacheEntity::class, Geofence::class],
    version = 3,
    exportSchema = false
)
@TypeConverters(DataConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun devicesDao(): DevicesDao
    abstract fun deviceEditDao(): DevicesEditDao
    abstract fun alertDao(): AlertDao
    abstract fun geofenceDao(): GeofenceDao

    companion object {
        private const val databaseName = "app_database"

        /**
         * Volatile makes the instance assigned inside the synchronized block visible to threads
         * that read it without taking the lock.
         */
        @Volatile
        private var dbInstance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase =
            dbInstance ?: synchronized(this) {
                // With version 3 and no migrations supplied, fallbackToDestructiveMigration makes
                // Room drop and recreate every table when the version changes, so stored data is
                // lost on upgrade.
                Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    databaseName
                ).fallbackToDestructiveMigration()
                    .build().also { dbInstance = it }
            }
    }

}
