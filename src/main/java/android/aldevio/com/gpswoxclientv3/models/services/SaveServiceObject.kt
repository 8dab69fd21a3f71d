/*
 * Carries the fields of a service to save; Jackson writes them with the snake_case key names set
 * on the getters.
 */
package android.aldevio.com.gpswoxclientv3.models.services

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so a bare instance has device 0, day-based expiry and interval
 * "2".
 */
data class SaveServiceObject(
    @get:JsonProperty("device_id") val deviceId: Int = 0,
    val name: String = "---",
    @get:JsonProperty("expiration_by") val expirationBy: String = "days",
    val interval: String = "2",
    @get:JsonProperty("last_service") val lastService: String = " ",
    @get:JsonProperty("trigger_event_left") val triggerEventLeft: String = "1",
    @get:JsonProperty("renew_after_expiration") val renewAfterExpiration: Int = 0,
    val email: String = "",
    val description: String = ""
)
