/*
 * Top-level Gson shape of a geofences response: an items wrapper plus a numeric status.
 */
package android.aldevio.com.gpswoxclientv3.models.geofences

import com.google.gson.annotations.SerializedName

data class GeofencesGetResult (

    @SerializedName("items")
    val items: GeofencesItems,

    @SerializedName("status")
    val status: Int
    )
