/*
 * Holds one Gson-parsed page of a paginated response: totals, page position, neighbouring page
 * URLs and that page's Data entries.
 */
package android.aldevio.com.gpswoxclientv3.models.history.historyMessages

import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("per_page")
    val perPage: String = "",
    @SerializedName("current_page")
    val currentPage: Int = 0,
    @SerializedName("last_page")
    val lastPage: Int = 0,
    @SerializedName("next_page_url")
    val nextPageUrl: String = "",
    @SerializedName("prev_page_url")
    val prevPageUrl: Any? = Any(),
    @SerializedName("from")
    val from: Int = 0,
    @SerializedName("to")
    val to: Int = 0,
    @SerializedName("data")
    val data: List<Data> = emptyList(),
    @SerializedName("url")
    val url: String = ""
)
