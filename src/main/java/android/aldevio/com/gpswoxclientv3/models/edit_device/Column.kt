/*
 * Gson maps the JSON key class to classX, since class is a Kotlin keyword.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

data class Column(
    @SerializedName("field")
    val `field`: String = "",
    @SerializedName("class")
    val classX: String = ""
)
