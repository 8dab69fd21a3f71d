/*
 * Gson model of a history response, bundling track items, trip totals, the device, sensor data and
 * images in one object.
 */
package android.aldevio.com.gpswoxclientv3.models.history

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for keys missing from the JSON. Totals such as distance_sum arrive as strings and need
 * parsing before any arithmetic. The List<Any> fields hold whatever Gson builds from raw JSON:
 * maps, lists, strings or doubles.
 */
data class HistoryResponse (

    @SerializedName("items")
    val items: List<Item> = listOf(),

    @SerializedName("distance_sum")
    val distanceSum: String = "",

    @SerializedName("top_speed")
    val topSpeed: String = "",

    @SerializedName("move_duration")
    val moveDuration: String = "",

    @SerializedName("stop_duration")
    val stopDuration: String = "",

    @SerializedName("fuel_consumption")
    val fuelConsumption: String = "",

    @SerializedName("device")
    val device: Device = Device(),

    @SerializedName("sensors")
    val sensors: List<SensorHistory> = listOf(),

    @SerializedName("item_class")
    val itemClass: List<ItemClas> = listOf(),

    @SerializedName("images")
    val images: List<Image> = listOf(),

    @SerializedName("sensors_values")
    val sensorsValues: List<Any> = listOf(),

    @SerializedName("fuel_consumption_arr")
    val fuelConsumptionArr: List<Any> = listOf(),

    @SerializedName("status")
    val status: Int = 0
)
