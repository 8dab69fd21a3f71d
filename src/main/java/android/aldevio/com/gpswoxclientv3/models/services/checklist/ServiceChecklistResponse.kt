/*
 * Gson-mapped service checklist reply holding a status code, a nullable list of Data items and
 * Pagination details.
 */
package android.aldevio.com.gpswoxclientv3.models.services.checklist

import com.google.gson.annotations.SerializedName

data class ServiceChecklistResponse(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("data")
    var data: List<Data>? =  listOf(),

    @SerializedName("pagination")
    val pagination: Pagination = Pagination()

)
