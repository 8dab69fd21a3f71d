package android.aldevio.com.gpswoxclientv3.utils.database.daos

import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The devices cache: the groups of the `get_devices` answer with their devices (`devices_table`)
 * and every device as its own row (`individual_devices_table`).
 */
@Dao
interface DevicesDao {

    @Query("SELECT * FROM devices_table")
    fun getAllDevices(): List<DevicesCallResult>

    @Query("SELECT * FROM individual_devices_table")
    fun getAllIndividualDevices(): List<Device>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAllIndividualDevices(devices: List<Device>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDevices(devices: List<DevicesCallResult?>)

    /** When the app received the device's data (milliseconds), 0 when the device isn't stored. */
    @Query("SELECT timestamp_offset FROM individual_devices_table WHERE id = :id")
    fun getDeviceTimestampOffset(id: Int): Long

    /** The server's `moved_timestamp` of the device, 0 when unknown. */
    @Query("SELECT moved_timestamp FROM individual_devices_table WHERE id = :id")
    fun getDeviceMovedTimestamp(id: Int): Long
}
