/*
 * Three Boolean flags, view, edit and remove, read by Gson; each is false when its key is absent.
 */
package android.aldevio.com.gpswoxclientv3.models.login

import com.google.gson.annotations.SerializedName

data class Chat(
    @SerializedName("view")
    val view: Boolean = false,
    @SerializedName("edit")
    val edit: Boolean = false,
    @SerializedName("remove")
    val remove: Boolean = false
)
