/*
 * Gson reads a checklist template response into this: status code, template list and pagination,
 * with defaults kept when keys are missing.
 */
package android.aldevio.com.gpswoxclientv3.models.services.checklist

import com.google.gson.annotations.SerializedName

data class ChecklistTemplatesResponse(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("data")
    val templateData: List<TemplateData> = emptyList(),
    @SerializedName("pagination")
    val pagination: Pagination = Pagination(),
)
