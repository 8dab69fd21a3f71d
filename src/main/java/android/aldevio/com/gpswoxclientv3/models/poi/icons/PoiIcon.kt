package android.aldevio.com.gpswoxclientv3.models.poi.icons

import com.google.gson.annotations.SerializedName

/** An icon a point of interest can have. */
data class PoiIcon(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("path")
    val path: String = "",
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("url")
    val url: String = "",

    var shouldBeSelected: Boolean = false
)
