/*
 * Maps the expiration_by JSON object, keeping its odometer, engine_hours and days entries as
 * strings.
 */
package android.aldevio.com.gpswoxclientv3.models.services

import com.google.gson.annotations.SerializedName

data class ExpirationBy(
    @SerializedName("odometer")
    val odometer: String = "",
    @SerializedName("engine_hours")
    val engineHours: String = "",
    @SerializedName("days")
    val days: String = "")
