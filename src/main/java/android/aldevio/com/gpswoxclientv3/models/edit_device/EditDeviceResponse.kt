/*
 * Gson fills this edit-device payload from JSON, and Room stores it in edit_device_table; nested
 * values come from the sibling model classes.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Gson can create the object without arguments, so missing
 * keys keep these defaults; id defaults to 1, so rows saved without an id share one key.
 */
@Entity(tableName = "edit_device_table")
data class EditDeviceResponse(
    @PrimaryKey
    val id: Int = 1,
    @SerializedName("device_fuel_measurements")
    val deviceFuelMeasurements: List<DeviceFuelMeasurement> = emptyList(),
    @SerializedName("device_groups")
    val deviceGroups: List<DeviceGroup>? = emptyList(),
    @SerializedName("device_icon_colors")
    val deviceIconColors: DeviceIconColors = DeviceIconColors(),
    @SerializedName("device_icons_grouped")
    val deviceIconsGrouped: DeviceIconsGrouped = DeviceIconsGrouped(),
    @SerializedName("icons_type")
    val iconsType: IconsType = IconsType(),
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("timezone_id")
    val timezoneId: Any = Any(),
    @SerializedName("timezones")
    val timezones: List<Timezone> = emptyList()
)
