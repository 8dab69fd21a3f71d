/*
 * Describes one device record for the edit_device model. Gson fills it from JSON whose snake_case
 * keys are bound to camelCase properties through @SerializedName. The nested objects (Forward,
 * IconColors, Traccar) and the users list are decoded into their own model types. The Any-typed
 * fields take whatever shape the JSON gives them.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses to create the instance before setting fields. A key absent from the JSON therefore
 * keeps its default, such as "" for strings or an empty list for users. Values that look numeric
 * or boolean, like fuel_price or active, are still held as String, so callers must parse them. For
 * the Any fields, Gson picks the runtime type from the JSON token: a number becomes a Double and
 * an object becomes a map.
 */
data class Item(
    @SerializedName("active")
    val active: String = "",
    @SerializedName("additional_notes")
    val additionalNotes: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("current_driver_id")
    val currentDriverId: Any = Any(),
    @SerializedName("currents")
    val currents: Any = Any(),
    @SerializedName("deleted")
    val deleted: String = "",
    @SerializedName("detect_engine")
    val detectEngine: String = "",
    @SerializedName("device_model")
    val deviceModel: String = "",
    @SerializedName("engine_hours")
    val engineHours: String = "",
    @SerializedName("expiration_date")
    val expirationDate: Any = Any(),
    @SerializedName("forward")
    val forward: Forward = Forward(),
    @SerializedName("fuel_measurement_id")
    val fuelMeasurementId: String = "",
    @SerializedName("fuel_per_km")
    val fuelPerKm: String = "",
    @SerializedName("fuel_price")
    val fuelPrice: String = "",
    @SerializedName("fuel_quantity")
    val fuelQuantity: String = "",
    @SerializedName("gprs_templates_only")
    val gprsTemplatesOnly: String = "",
    @SerializedName("icon_colors")
    val iconColors: IconColors = IconColors(),
    @SerializedName("icon_id")
    val iconId: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("imei")
    val imei: String = "",
    @SerializedName("installation_date")
    val installationDate: String = "",
    @SerializedName("min_fuel_fillings")
    val minFuelFillings: String = "",
    @SerializedName("min_fuel_thefts")
    val minFuelThefts: String = "",
    @SerializedName("min_moving_speed")
    val minMovingSpeed: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("object_owner")
    val objectOwner: String = "",
    @SerializedName("parameters")
    val parameters: String = "",
    @SerializedName("plate_number")
    val plateNumber: String = "",
    @SerializedName("registration_number")
    val registrationNumber: String = "",
    @SerializedName("sim_activation_date")
    val simActivationDate: String = "",
    @SerializedName("sim_expiration_date")
    val simExpirationDate: String = "",
    @SerializedName("sim_number")
    val simNumber: String = "",
    @SerializedName("snap_to_road")
    val snapToRoad: String = "",
    @SerializedName("stop_duration")
    val stopDuration: String = "",
    @SerializedName("tail_color")
    val tailColor: String = "",
    @SerializedName("tail_length")
    val tailLength: String = "",
    @SerializedName("timezone_id")
    val timezoneId: Any = Any(),
    @SerializedName("traccar")
    val traccar: Traccar = Traccar(),
    @SerializedName("traccar_device_id")
    val traccarDeviceId: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("user_id")
    val userId: Any = Any(),
    @SerializedName("users")
    val users: List<UserX> = listOf(),
    @SerializedName("valid_by_avg_speed")
    val validByAvgSpeed: String = "",
    @SerializedName("vin")
    val vin: String = ""
)
