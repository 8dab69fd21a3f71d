/*
 * Maps the paging block of a list response: total count, page size, current and last page, and
 * neighbouring page URLs.
 */
package android.aldevio.com.gpswoxclientv3.models.services

import com.google.gson.annotations.SerializedName

/**
 * Both URLs are typed Any? and default to a bare object rather than null.
 */
data class Pagination(
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("per_page")
    val perPage: Int = 0,
    @SerializedName("current_page")
    val currentPage: Int = 0,
    @SerializedName("last_page")
    val lastPage: Int = 0,
    @SerializedName("next_page_url")
    val nextPageUrl: Any? = Any(),
    @SerializedName("prev_page_url")
    val prevPageUrl: Any? = Any())
