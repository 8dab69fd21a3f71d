/*
 * Lets Room keep entity fields that are objects or lists in single text columns, by encoding them
 * to JSON with Gson and decoding them back. Most types have a to-text and a from-text method, and
 * Room picks the method by matching the field's declared type. Generic lists are decoded through
 * TypeToken, while single objects are decoded by class. Each call builds its own Gson, so calls
 * share no state. Nullable object types keep null as null, whereas the sensor, service and tail
 * lists turn null into an empty list.
 */
package android.aldevio.com.gpswoxclientv3.utils.database

import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DeviceData
import android.aldevio.com.gpswoxclientv3.models.devices.Driver
import android.aldevio.com.gpswoxclientv3.models.devices.IconColors
import android.aldevio.com.gpswoxclientv3.models.devices.Sensor
import android.aldevio.com.gpswoxclientv3.models.devices.ServiceItem
import android.aldevio.com.gpswoxclientv3.models.devices.TailItem
import android.aldevio.com.gpswoxclientv3.models.edit_device.DeviceFuelMeasurement
import android.aldevio.com.gpswoxclientv3.models.edit_device.DeviceGroup
import android.aldevio.com.gpswoxclientv3.models.edit_device.DeviceIconColors
import android.aldevio.com.gpswoxclientv3.models.edit_device.DeviceIconsGrouped
import android.aldevio.com.gpswoxclientv3.models.edit_device.IconsDataModel
import android.aldevio.com.gpswoxclientv3.models.edit_device.IconsType
import android.aldevio.com.gpswoxclientv3.models.edit_device.Timezone

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class DataConverters {

    companion object {
        @JvmStatic
        @TypeConverter
        fun fromAnyJson(value: String?): Any? = value

        @JvmStatic
        @TypeConverter
        fun toAnyJson(value: Any?): String = value.toString()

        @JvmStatic
        @TypeConverter
        fun deviceFuelMeasurementToString(list: List<DeviceFuelMeasurement>): String {
            return Gson().toJson(list)
        }

        @JvmStatic
        @TypeConverter
        fun deviceGroupToString(list: List<DeviceGroup>): String {
            return Gson().toJson(list)
        }

        @JvmStatic
        @TypeConverter
        fun timezoneToString(list: List<Timezone>): String {
            return Gson().toJson(list)
        }

        @JvmStatic
        @TypeConverter
        fun deviceFuelMeasurementFromJson(list: String): List<DeviceFuelMeasurement> {
            // The anonymous TypeToken subclass keeps the List element type at run time, which
            // erasure would otherwise drop. Without it, Gson would fill the list with generic maps
            // instead of DeviceFuelMeasurement objects.
            val value = object : TypeToken<List<DeviceFuelMeasurement>>() {}.type
            return Gson().fromJson(list, value)
        }

        @JvmStatic
        @TypeConverter
        fun deviceGroupFromJson(list: String): List<DeviceGroup> {
            val value = object : TypeToken<List<DeviceGroup>>() {}.type
            return Gson().fromJson(list, value)
        }


        @JvmStatic
        @TypeConverter
        fun timezoneFromString(list: String): List<Timezone> {
            val value = object : TypeToken<List<Timezone>>() {}.type
            return Gson().fromJson(list, value)
        }


        @JvmStatic
        @TypeConverter
        fun iconsDataModelFromString(json: String): IconsDataModel {
            // IconsDataModel is not generic, so decoding by class is enough here.
            return Gson().fromJson(json, IconsDataModel::class.java)
        }

        @JvmStatic
        @TypeConverter
        fun devicesToString(list: List<Device>): String {
            val gson = Gson()
            // Paired with devicesListFromString, so a device list is written and read back as a
            // JSON array of Device objects.
            return gson.toJson(list)
        }

        @JvmStatic
        @TypeConverter
        fun deviceIconColorsToJson(deviceIconColors: DeviceIconColors): String {
            return Gson().toJson(deviceIconColors)
        }

        @JvmStatic
        @TypeConverter
        fun deviceIconColorsFromJson(deviceIconColors: String): DeviceIconColors {
            return Gson().fromJson(deviceIconColors, DeviceIconColors::class.java)
        }

        @JvmStatic
        @TypeConverter
        fun deviceIconsGroupedToJson(deviceIconsGrouped: DeviceIconsGrouped): String {
            return Gson().toJson(deviceIconsGrouped)
        }

        @JvmStatic
        @TypeConverter
        fun deviceIconsGroupedFromJson(deviceIconsGrouped: String): DeviceIconsGrouped {
            return Gson().fromJson(deviceIconsGrouped, DeviceIconsGrouped::class.java)
        }


        @JvmStatic
        @TypeConverter
        fun iconsTypeToJson(iconsType: IconsType): String {
            return Gson().toJson(iconsType)
        }

        @JvmStatic
        @TypeConverter
        fun iconsTypeFromJson(iconsType: String): IconsType {
            return Gson().fromJson(iconsType, IconsType::class.java)
        }

        @JvmStatic
        @TypeConverter
        fun devicesListFromString(devicesJson: String): List<Device> {
            // A GsonBuilder with no options yields the same default settings as Gson(), so this
            // reads what devicesToString wrote.
            val gson = GsonBuilder().create()
            val listType = object : TypeToken<List<Device>>() {}.type
            return gson.fromJson(devicesJson, listType)
        }

        @JvmStatic
        @TypeConverter
        fun deviceDataToJson(deviceData: DeviceData?): String? {
            // A null DeviceData skips Gson entirely and is stored as SQL NULL. deviceDataFromJson
            // maps that NULL back to null.
            return deviceData?.let { Gson().toJson(it) }
        }

        @JvmStatic
        @TypeConverter
        fun deviceDataFromJson(deviceData: String?): DeviceData? {
            return deviceData?.let { Gson().fromJson(it, DeviceData::class.java) }
        }

        @JvmStatic
        @TypeConverter
        fun iconColorsToJson(iconColors: IconColors?): String? {
            return iconColors?.let { Gson().toJson(it) }
        }

        @JvmStatic
        @TypeConverter
        fun iconColorsFromJson(iconColors: String?): IconColors? {
            return iconColors?.let { Gson().fromJson(it, IconColors::class.java) }
        }

        @JvmStatic
        @TypeConverter
        fun driverToJson(driver: Driver?): String? {
            return driver?.let { Gson().toJson(it) }
        }

        @JvmStatic
        @TypeConverter
        fun driverFromJson(driver: String?): Driver? {
            return driver?.let { Gson().fromJson(it, Driver::class.java) }
        }

        @JvmStatic
        @TypeConverter
        fun sensorsToJson(list: ArrayList<Sensor>?): String {
            // A null sensor list is written as "[]" rather than NULL. For example,
            // sensorsToJson(null) gives "[]", which sensorsFromJson turns into an empty ArrayList.
            return Gson().toJson(list ?: ArrayList<Sensor>())
        }

        @JvmStatic
        @TypeConverter
        fun sensorsFromJson(list: String?): ArrayList<Sensor> {
            val value = object : TypeToken<ArrayList<Sensor>>() {}.type
            // Both a NULL column and a null result from Gson fall through the elvis to a new empty
            // list, so this converter never returns null.
            return list?.let { Gson().fromJson<ArrayList<Sensor>>(it, value) } ?: ArrayList()
        }

        @JvmStatic
        @TypeConverter
        fun serviceItemsToJson(list: ArrayList<ServiceItem>?): String {
            return Gson().toJson(list ?: ArrayList<ServiceItem>())
        }

        @JvmStatic
        @TypeConverter
        fun serviceItemsFromJson(list: String?): ArrayList<ServiceItem> {
            val value = object : TypeToken<ArrayList<ServiceItem>>() {}.type
            // Same fallback as sensorsFromJson, applied to service items.
            return list?.let { Gson().fromJson<ArrayList<ServiceItem>>(it, value) } ?: ArrayList()
        }

        @JvmStatic
        @TypeConverter
        fun tailItemsToJson(list: ArrayList<TailItem>?): String {
            return Gson().toJson(list ?: ArrayList<TailItem>())
        }

        @JvmStatic
        @TypeConverter
        fun tailItemsFromJson(list: String?): ArrayList<TailItem> {
            val value = object : TypeToken<ArrayList<TailItem>>() {}.type
            // Tail items follow the same rule: NULL or null-parsing data reads back as an empty
            // list.
            return list?.let { Gson().fromJson<ArrayList<TailItem>>(it, value) } ?: ArrayList()
        }
    }
}
