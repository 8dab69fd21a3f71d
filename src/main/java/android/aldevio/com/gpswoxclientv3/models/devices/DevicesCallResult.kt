package android.aldevio.com.gpswoxclientv3.models.devices

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One devices group of the `get_devices` answer, with the devices it holds.
 * Also the row of the local devices table.
 */
@Entity(tableName = "devices_table")
class DevicesCallResult {
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("items")
    var items: List<Device> = ArrayList()
}
