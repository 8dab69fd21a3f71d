/*
 * Models an image attached to a checklist row, keyed by checklist, row and history ids.
 */
package android.aldevio.com.gpswoxclientv3.models.services.checklist

import com.google.gson.annotations.SerializedName

/**
 * path and url default to null, and url is a var that can be set after parsing.
 */
data class RowImage(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("checklist_id") val checklist_id: Int = 0,
    @SerializedName("row_id") val row_id:Int = 0,
    @SerializedName("path") val path: String? = null,
    @SerializedName("checklist_history_id") val checklist_history_id: Int? = 0,
    @SerializedName("url") var url: String? = null)
