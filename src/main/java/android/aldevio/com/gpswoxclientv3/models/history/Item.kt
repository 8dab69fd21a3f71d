/*
 * Holds one history entry parsed from JSON with Gson: distance, timing, engine, fuel and speed
 * figures, nested ItemX entries, and mutable device, image and ItemClas fields that can be set
 * after parsing.
 */
package android.aldevio.com.gpswoxclientv3.models.history

import android.aldevio.com.gpswoxclientv3.utils.networking.DoubleOrInt
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and keys missing from the JSON keep these defaults. Fields without SerializedName, such as
 * device, are matched by their Kotlin names.
 */
data class Item(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("show")
    val show: String = "",
    @SerializedName("distance")
    val distance: Float = 0f,
    @SerializedName("raw_time")
    val rawTime: String = "",
    @SerializedName("items")
    val items: List<ItemX> = listOf(),
    @SerializedName("time")
    val time: String? = "",
    @SerializedName("fuel_consumption")
    val fuelConsumption: Double = 0.0,
    @SerializedName("engine_work")
    val engineWork: Int = 0,
    @SerializedName("engine_idle")
    val engineIdle: Int = 0,
    @SerializedName("top_speed")
    @DoubleOrInt
    val topSpeed: Double = 0.0,
    @SerializedName("overspeeds")
    val overspeeds: List<Any> = listOf(),
    @SerializedName("underspeeds")
    val underspeeds: List<Any> = listOf(),
    @SerializedName("average_speed")
    @DoubleOrInt
    val averageSpeed: Double = 0.0,
    @SerializedName("left")
    val left: String = "",
    @SerializedName("time_seconds")
    val timeSeconds: Int = 0,
    @SerializedName("driver")
    val driver: Any? = Any(),
    var device: Device = Device(),
    var images: List<Image> = listOf(),
    var itemClass : List<ItemClas> = listOf()
)
