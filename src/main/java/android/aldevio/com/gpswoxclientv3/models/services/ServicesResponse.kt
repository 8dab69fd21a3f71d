/*
 * Gson fills this response from the JSON keys status, data and pagination.
 */
package android.aldevio.com.gpswoxclientv3.models.services

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so keys absent from the JSON keep them.
 */
data class ServicesResponse(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("data")
    val data: List<Data> = emptyList(),
    @SerializedName("pagination")
    val pagination: Pagination = Pagination()
)
