/*
 * Models the paged drivers answer: a status code and items, whose drivers key holds one page with
 * its paging counters and the rows under data.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.driver

import com.google.gson.annotations.SerializedName

/**
 * The nested defaults mean a missing items key still yields an empty page rather than null.
 */
data class DriversDataResponse(
    @SerializedName("items") val items: Items = Items(),
    @SerializedName("status") val status: Int = 0
) {
    /**
     * Only wraps the drivers key, defaulting to an empty page.
     */
    data class Items(
        @SerializedName("drivers") val drivers: Drivers = Drivers()
    )

    /** One page of drivers. */
    data class Drivers(
        @SerializedName("total") val total: Int = 0,
        @SerializedName("per_page") val perPage: Int = 0,
        @SerializedName("current_page") val currentPage: Int = 0,
        @SerializedName("last_page") val lastPage: Int = 0,
        @SerializedName("from") val from: Int = 0,
        @SerializedName("to") val to: Int = 0,
        @SerializedName("data") val data: List<Data> = emptyList(),
        @SerializedName("url") val url: String = ""
    )
}
