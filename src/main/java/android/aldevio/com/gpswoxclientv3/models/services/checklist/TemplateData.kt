/*
 * Gson model of one checklist template; its JSON "rows" array fills templateData.
 */
package android.aldevio.com.gpswoxclientv3.models.services.checklist

import com.google.gson.annotations.SerializedName

/**
 * The defaults fill in any key that is missing from the JSON.
 */
data class TemplateData (
    @SerializedName("id")
    val id : Int = 0,
    @SerializedName("name")
    val name : String = "",
    @SerializedName("type")
    val type : Int = 0,
    @SerializedName("rows")
    val templateData : List<TemplateRowsData> = listOf()
)
