/*
 * Bundles icon colors, grouped icons and icon types from one JSON response into a single Gson
 * model.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

data class IconsDataModel(
    val icon_id: Int = 0,

    @SerializedName("device_icon_colors")
    var deviceIconColors: DeviceIconColors = DeviceIconColors(),

    @SerializedName("device_icons_grouped")
    var deviceIconsGrouped: DeviceIconsGrouped = DeviceIconsGrouped(),

    @SerializedName("icons_type")
    var iconsType: IconsType = IconsType()
)
