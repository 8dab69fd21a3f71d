/*
 * Wraps the listview settings, defaulting to a fresh Listview when absent.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("listview")
    val listview: Listview = Listview()
)
