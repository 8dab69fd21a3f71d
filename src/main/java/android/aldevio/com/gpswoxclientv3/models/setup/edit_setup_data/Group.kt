/*
 * One entry of the response's groups list; keys absent from the JSON keep the zero or empty
 * defaults.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("user_id")
    val userId: Int = 0,

    @SerializedName("title")
    val title: String = ""

)
