/*
 * A user point of interest read from JSON, with its icon nested as a PoiIcon. The two @Transient
 * fields become transient on the JVM, so Gson neither reads nor writes them. They hold only what
 * the app sets after parsing. Being data class properties, they still take part in equals,
 * hashCode and copy.
 */
package android.aldevio.com.gpswoxclientv3.models.poi.userPois

import android.aldevio.com.gpswoxclientv3.models.poi.icons.PoiIcon
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.gson.annotations.SerializedName

/** A point of interest (map icon) of the user. */
data class MapIcon(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("map_icon_id")
    var mapIconId: String = "",
    @SerializedName("active")
    var active: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("coordinates")
    var coordinates: String = "",
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("map_icon")
    var mapIcon: PoiIcon = PoiIcon(),

    /** The position as `{"latitude":…,"longitude":…}`, kept while editing. */
    @Transient
    var actualPositionJson: String = "",
    /** The loaded marker icon. */
    @Transient
    var bitmapDescriptor: BitmapDescriptor? = null
) {
    /**
     * Read-only view of bitmapDescriptor; it stays null until a marker icon is assigned.
     */
    val iconBitmapDescriptor: BitmapDescriptor?
        get() = bitmapDescriptor
}
