/*
 * An entry read from JSON with id, path, width, height, order, type and status values. selected
 * has no SerializedName, so Gson matches it by its field name, and it starts false.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

data class Rotating(
    @SerializedName("by_status")
    val byStatus: String = "",
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("order")
    val order: Int = 0,
    @SerializedName("path")
    val path: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("user_id")
    val userId: Any? = null,
    @SerializedName("width")
    val width: Int = 0,

    var selected: Boolean = false
)
