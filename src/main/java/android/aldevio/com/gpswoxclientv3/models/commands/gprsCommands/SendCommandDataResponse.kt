/*
 * Describes the server's reply with the SMS and GPRS devices, templates, commands, units, actions
 * and schedules used to send a command; Gson reads each property from the JSON key named in its
 * annotation.
 */
package android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON keep their empty list or zero status.
 */
data class SendCommandDataResponse(
    @SerializedName("devices_sms")
    val devicesSms: List<DevicesSm> = listOf(),
    @SerializedName("devices_gprs")
    val devicesGprs: List<DevicesGpr> = listOf(),
    @SerializedName("sms_templates")
    val smsTemplates: List<SmsTemplate> = listOf(),
    @SerializedName("gprs_templates")
    val gprsTemplates: List<GprsTemplate> = listOf(),
    @SerializedName("commands")
    val commands: List<Command> = listOf(),
    @SerializedName("units")
    val units: List<Unit> = listOf(),
    @SerializedName("number_index")
    val numberIndex: List<NumberIndex> = listOf(),
    @SerializedName("actions")
    val actions: List<Action> = listOf(),
    @SerializedName("device_id")
    val deviceId: Any? = Any(),
    @SerializedName("command_schedules")
    val commandSchedules: List<Any> = listOf(),
    @SerializedName("status")
    val status: Int = 0
)
