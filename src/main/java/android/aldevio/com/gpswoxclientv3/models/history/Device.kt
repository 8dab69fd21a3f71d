/*
 * Holds one tracked device as it appears in a history response, parsed by Gson from JSON whose
 * snake_case keys are mapped onto camelCase properties through SerializedName. Most values,
 * including numbers, flags and dates, are kept as raw Strings, so callers must parse them before
 * doing arithmetic or comparisons. Nested IconColors and Traccar objects carry the icon colouring
 * and the tracking-server side of the record. Every property has a default, so Kotlin also emits a
 * no-argument constructor that Gson can call, which keeps the defaults for keys missing from the
 * JSON.
 */
package android.aldevio.com.gpswoxclientv3.models.history

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? default to a bare Any() placeholder rather than null; when the key is
 * present, Gson fills them with whatever shape the JSON holds, such as a String, a Double, a map
 * or null. Likewise, each sensors entry is untyped, so callers must check or cast it before
 * reading any field.
 */
data class Device (
    @SerializedName("id")
    val id: String = "",
    @SerializedName("user_id")
    val userId: Any? = Any(),
    @SerializedName("current_driver_id")
    val currentDriverId: Any? = Any(),
    @SerializedName("timezone_id")
    val timezoneId: Any? = Any(),
    @SerializedName("traccar_device_id")
    val traccarDeviceId: String = "",
    @SerializedName("icon_id")
    val iconId: String = "",
    @SerializedName("icon_colors")
    val iconColors: IconColors =  IconColors(),
    @SerializedName("active")
    val active: String = "",
    @SerializedName("deleted")
    val deleted: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("imei")
    val imei: String = "",
    @SerializedName("fuel_measurement_id")
    val fuelMeasurementId: String = "",
    @SerializedName("fuel_quantity")
    val fuelQuantity: String = "",
    @SerializedName("fuel_price")
    val fuelPrice: String = "",
    @SerializedName("fuel_per_km")
    val fuelPerKm: String = "",
    @SerializedName("sim_number")
    val simNumber: String = "",
    @SerializedName("device_model")
    val deviceModel: String = "",
    @SerializedName("plate_number")
    val plateNumber: String = "",
    @SerializedName("vin")
    val vin: String = "",
    @SerializedName("registration_number")
    val registrationNumber: String = "",
    @SerializedName("object_owner")
    val objectOwner: String = "",
    @SerializedName("additional_notes")
    val additionalNotes: String = "",
    @SerializedName("expiration_date")
    val expirationDate: Any? = Any(),
    @SerializedName("sim_expiration_date")
    val simExpirationDate: String = "",
    @SerializedName("sim_activation_date")
    val simActivationDate: String = "",
    @SerializedName("installation_date")
    val installationDate: String = "",
    @SerializedName("tail_color")
    val tailColor: String = "",
    @SerializedName("tail_length")
    val tailLength: String = "",
    @SerializedName("engine_hours")
    val engineHours: String = "",
    @SerializedName("detect_engine")
    val detectEngine: String = "",
    @SerializedName("min_moving_speed")
    val minMovingSpeed: String = "",
    @SerializedName("min_fuel_fillings")
    val minFuelFillings: String = "",
    @SerializedName("min_fuel_thefts")
    val minFuelThefts: String = "",
    @SerializedName("snap_to_road")
    val snapToRoad: String = "",
    @SerializedName("gprs_templates_only")
    val gprsTemplatesOnly: String = "",
    @SerializedName("valid_by_avg_speed")
    val validByAvgSpeed: String = "",
    @SerializedName("parameters")
    val parameters: String = "",
    @SerializedName("currents")
    val currents: Any? = Any(),
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("forward")
    val forward: Any? = Any(),
    @SerializedName("stop_duration")
    val stopDuration: String = "",
    @SerializedName("sensors")
    val sensors: List<Any> = listOf(),
    @SerializedName("traccar")
    val traccar: Traccar = Traccar()
)
