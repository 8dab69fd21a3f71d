/*
 * Models one checklist row, linked to its checklist and template row, with activity text, a
 * completion flag and attached images.
 */
package android.aldevio.com.gpswoxclientv3.models.services.checklist

import com.google.gson.annotations.SerializedName

/**
 * completed is a var, so a parsed row can be toggled in place.
 */
data class Row(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("checklist_id")
    val checklistId: Int = 0,
    @SerializedName("template_row_id")
    val templateRowId: Int = 0,
    @SerializedName("activity")
    val activity: String = "",
    @SerializedName("completed")
    var completed: Boolean = false,
    @SerializedName("images")
    val image: MutableList<RowImage> = mutableListOf(),
    @SerializedName("completed_at")
    val completedAt: Any? = Any(),
)
