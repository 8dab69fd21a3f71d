/*
 * Holds the permissions part of the login response as Gson fills it from JSON. Each property is
 * bound to one JSON key through its SerializedName and holds its own permission type, so the class
 * only carries data and has no logic.
 */
package android.aldevio.com.gpswoxclientv3.models.login

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, and Gson
 * uses it before setting fields. A key missing from the JSON therefore keeps its default instance
 * rather than being left null. Keys such as "device.imei" are matched as whole literal names that
 * contain a dot, not as a path into a nested device object, so changing one string breaks that
 * binding.
 */
data class Permissions(

    @SerializedName("devices") val devices: Devices = Devices(),
    @SerializedName("alerts") val alerts: Alerts = Alerts(),
    @SerializedName("geofences") val geofences: Geofences = Geofences(),
    @SerializedName("routes") val routes: Routes = Routes(),
    @SerializedName("poi") val poi: Poi = Poi(),
    @SerializedName("reports") val reports: Reports = Reports(),
    @SerializedName("sms_gateway") val smsGateway: SmsGateway = SmsGateway(),
    @SerializedName("send_command") val sendCommand: SendCommand = SendCommand(),
    @SerializedName("history") val history: History = History(),
    @SerializedName("maintenance") val maintenance: Maintenance = Maintenance(),

    @SerializedName("camera") val camera: Camera = Camera(),
    @SerializedName("device_camera") val deviceCamera: DeviceCamera = DeviceCamera(),

    @SerializedName("tasks") val tasks: Tasks = Tasks(),
    @SerializedName("chat") val chat: Chat = Chat(),

    @SerializedName("device.imei") val deviceimei: Deviceimei = Deviceimei(),
    @SerializedName("device.sim_number") val devicesimNumber: DevicesimNumber = DevicesimNumber(),
    @SerializedName("device.forward") val deviceforward: Deviceforward = Deviceforward(),
    @SerializedName("device.protocol") val deviceprotocol: Deviceprotocol = Deviceprotocol(),
    @SerializedName("device.activation_date") val deviceactivationDate: DeviceactivationDate = DeviceactivationDate(),
    @SerializedName("device.expiration_date") val deviceexpirationDate: DeviceexpirationDate = DeviceexpirationDate(),
    @SerializedName("device.sim_activation_date") val devicesimActivationDate: DevicesimActivationDate = DevicesimActivationDate(),
    @SerializedName("device.sim_expiration_date") val devicesimExpirationDate: DevicesimExpirationDate = DevicesimExpirationDate(),

    @SerializedName("sharing") val sharing: Sharing = Sharing(),

    @SerializedName("checklist_template") val checklistTemplate: ChecklistTemplate = ChecklistTemplate(),
    @SerializedName("checklist") val checklist: Checklist = Checklist(),
    @SerializedName("checklist_activity") val checklistActivity: ChecklistActivity = ChecklistActivity(),
    @SerializedName("checklist_qr_code") val checklistQrCode: ChecklistQrCode = ChecklistQrCode()

)
