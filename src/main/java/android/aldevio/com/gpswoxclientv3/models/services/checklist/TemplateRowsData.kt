/*
 * One checklist template row, linked to its parent through template_id; no field has a default.
 */
package android.aldevio.com.gpswoxclientv3.models.services.checklist

import com.google.gson.annotations.SerializedName

data class TemplateRowsData(
    @SerializedName("id")
    val id : Int,
    @SerializedName("template_id")
    val template_id : Int,
    @SerializedName("activity")
    val activity : String
)
