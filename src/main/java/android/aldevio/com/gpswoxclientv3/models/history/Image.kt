/*
 * Gson model of one history image: id, value and title, each defaulting when missing.
 */
package android.aldevio.com.gpswoxclientv3.models.history

import com.google.gson.annotations.SerializedName

data class Image (

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("value")
    val value: String = "",

    @SerializedName("title")
    val title: String = ""
)
