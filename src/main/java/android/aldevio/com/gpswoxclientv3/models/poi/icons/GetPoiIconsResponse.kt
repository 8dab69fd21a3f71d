/*
 * A status code and the list of PoiIcon items; the list defaults to empty.
 */
package android.aldevio.com.gpswoxclientv3.models.poi.icons

import com.google.gson.annotations.SerializedName

data class GetPoiIconsResponse(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("items")
    val items: List<PoiIcon> = emptyList()
)
