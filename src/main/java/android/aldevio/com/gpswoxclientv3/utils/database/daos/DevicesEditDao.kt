package android.aldevio.com.gpswoxclientv3.utils.database.daos

import android.aldevio.com.gpswoxclientv3.models.edit_device.EditDeviceResponse
import android.aldevio.com.gpswoxclientv3.models.edit_device.IconsDataModel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/** The add/edit device form data (groups, fuel measurements, timezones, icons) kept as one row. */
@Dao
abstract class DevicesEditDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addEditResponse(editDeviceResponse: EditDeviceResponse)

    /** Keeps only the latest answer: the old row goes, the new one is written. */
    @Transaction
    open fun insertEditDeviceResponse(editDeviceResponse: EditDeviceResponse) {
        deleteAllData()
        addEditResponse(editDeviceResponse)
    }

    @Query("DELETE FROM edit_device_table")
    abstract fun deleteAllData()

    @Query("SELECT * FROM edit_device_table")
    abstract fun getAllEditData(): EditDeviceResponse?

    @get:Query("SELECT device_icon_colors, device_icons_grouped, icons_type FROM edit_device_table")
    abstract val iconsInfo: IconsDataModel
}
