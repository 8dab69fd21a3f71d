/*
 * A status code plus items, whose mapIcons key holds the MapIcon list.
 */
package android.aldevio.com.gpswoxclientv3.models.poi.userPois

import com.google.gson.annotations.SerializedName

data class UserPoisResponse(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("items")
    val items: Items = Items()
) {
    /**
     * The list defaults to empty when mapIcons is absent.
     */
    data class Items(
        @SerializedName("mapIcons")
        val mapIcons: List<MapIcon> = emptyList()
    )
}
