package android.aldevio.com.gpswoxclientv3.models.devices

import com.google.gson.annotations.SerializedName

/** One point of a device's tail. */
class TailItem {
    @SerializedName("lat")
    var lat: String? = null

    @SerializedName("lng")
    var lng: String? = null
}
