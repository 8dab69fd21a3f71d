package android.aldevio.com.gpswoxclientv3.models.tasks

import com.google.gson.annotations.SerializedName

/** One task of the user, as listed by `get_tasks` and returned after adding or editing one. */
data class TaskData(
    @SerializedName("id") val id: String = "",
    @SerializedName("device_id") val deviceId: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("title") val title: String = "",
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("priority") val priority: Int? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("invoice_number") val invoiceNumber: String? = null,
    @SerializedName("pickup_address") val pickupAddress: String? = null,
    @SerializedName("pickup_address_lat") val pickupAddressLat: Double? = null,
    @SerializedName("pickup_address_lng") val pickupAddressLng: Double? = null,
    @SerializedName("pickup_time_from") val pickupTimeFrom: String? = null,
    @SerializedName("pickup_time_to") val pickupTimeTo: String? = null,
    @SerializedName("delivery_address") val deliveryAddress: String? = null,
    @SerializedName("delivery_address_lat") val deliveryAddressLat: Double? = null,
    @SerializedName("delivery_address_lng") val deliveryAddressLng: Double? = null,
    @SerializedName("delivery_time_from") val deliveryTimeFrom: String? = null,
    @SerializedName("delivery_time_to") val deliveryTimeTo: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null
)
