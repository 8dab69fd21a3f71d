/*
 * Holds one device's latest state as read from a server JSON object. Each property is bound to its
 * JSON key by a Gson @SerializedName annotation, and the speed property also carries the project's
 * @DoubleOrInt marker. The object and string fields are nullable so that an absent or null key can
 * be stored. Numbers such as coordinates, timestamps and distance are plain Kotlin primitives.
 */
package android.aldevio.com.gpswoxclientv3.models.devices.devices_update

import android.aldevio.com.gpswoxclientv3.models.devices.DeviceData
import android.aldevio.com.gpswoxclientv3.models.devices.Driver
import android.aldevio.com.gpswoxclientv3.models.edit_device.Icon
import android.aldevio.com.gpswoxclientv3.models.devices.IconColors
import android.aldevio.com.gpswoxclientv3.utils.networking.DoubleOrInt

import com.google.gson.annotations.SerializedName

/**
 * Every numeric property is a non-null primitive that reads as zero when its key is missing. For
 * example, a payload with no "lat" key gives lat = 0.0, which looks the same as a real zero
 * coordinate. Some parameters have no default, so Kotlin creates no no-arg constructor. Gson then
 * builds the object without calling a constructor, and the zeros come from JVM field defaults
 * rather than the declared defaults, with the same result. As a data class, equals, hashCode and
 * copy cover all 37 properties, including the nested icon, driver and device data objects.
 */
data class DeviceUpdated(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("alarm") val alarm: Int = 0,
        @SerializedName("name") val name: String?,
        @SerializedName("online") val online: String?,
        @SerializedName("time") val time: String?,
        @SerializedName("timestamp") val timestamp: Int = 0,
        @SerializedName("acktimestamp") val acktimestamp: Int = 0,
        @SerializedName("lat") val lat: Double = 0.0,
        @SerializedName("lng") val lng: Double = 0.0,
        @SerializedName("course") val course: Int = 0,
        @SerializedName("speed") @DoubleOrInt val speed: Double = 0.0,
        @SerializedName("altitude") val altitude: Int = 0,
        @SerializedName("icon_type") val icon_type: String?,
        @SerializedName("icon_color") val icon_color: String?,
        @SerializedName("icon_colors") val icon_colors: IconColors?,
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("power") val power: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("protocol") val protocol: String?,
        @SerializedName("driver") val driver: String?,
        @SerializedName("driver_data") val driver_data: Driver?,
        @SerializedName("sensors") val sensors: String?,
        @SerializedName("services") val services: String?,
        @SerializedName("tail") val tail: String?,
        @SerializedName("distance_unit_hour") val distance_unit_hour: String?,
        @SerializedName("unit_of_distance") val unit_of_distance: String?,
        @SerializedName("unit_of_altitude") val unit_of_altitude: String?,
        @SerializedName("unit_of_capacity") val unit_of_capacity: String?,
        @SerializedName("stop_duration") val stop_duration: String?,
        @SerializedName("moved_timestamp") val moved_timestamp: Int = 0,
        @SerializedName("engine_status") val engine_status: String?,
        @SerializedName("detect_engine") val detect_engine: String?,
        @SerializedName("engine_hours") val engine_hours: String?,
        @SerializedName("total_distance") val total_distance: Double = 0.0,
        @SerializedName("device_data") val device_data: DeviceData?) {
}
