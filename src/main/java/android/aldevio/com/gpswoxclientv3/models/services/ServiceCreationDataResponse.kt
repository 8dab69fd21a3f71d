/*
 * Carries service-creation data read through Gson, which maps the snake_case keys onto these
 * fields.
 */
package android.aldevio.com.gpswoxclientv3.models.services

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to empty or a fresh ExpirationBy.
 */
data class ServiceCreationDataResponse(
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("odometer_value")
    val odometerValue: String = "",
    @SerializedName("engine_hours_value")
    val engineHoursValue: String = "",
    @SerializedName("expiration_by")
    val expirationBy: ExpirationBy = ExpirationBy()
)
