/*
 * Gson-built list view settings: a list of Column entries plus a groupby string.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

data class Listview(
    @SerializedName("columns")
    val columns: List<Column> = listOf(),
    @SerializedName("groupby")
    val groupby: String = ""
)
