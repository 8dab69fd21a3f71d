package android.aldevio.com.gpswoxclientv3.models.services

data class SaveServiceObject(
    val device_id: Int = 0,
    val name: String = "---",
    val expiration_by: String = "days",
    val interval: String = "2",
    val last_service: String = " ",
    val trigger_event_left: String = "1",
    val renew_after_expiration: Int = 0,
    val email: String = "",
    val description: String = ""
)
