package android.aldevio.com.gpswoxclientv3.models.setup.driver

import com.google.gson.annotations.SerializedName

/** One driver of the user. */
data class Data(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("device_id") val deviceId: Int? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("rfid") val rfid: String? = "",
    @SerializedName("phone") val phone: String? = "",
    @SerializedName("email") val email: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("updated_at") val updatedAt: String = "",
    @SerializedName("device") val device: DeviceOfDriver? = null
)
