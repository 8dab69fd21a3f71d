/*
 * Holds one page of a paginated template list decoded by Gson, with each JSON key bound to its
 * field by SerializedName and the entries held in data.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.gprs_sms_template

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an absent key leaves zero, an empty list or an empty string,
 * and the page URLs accept any JSON type.
 */
data class UserGprsTemplates(
	@field:SerializedName("total")
	val total: Int = 0,
	@field:SerializedName("per_page")
	val perPage: Int = 0,
	@field:SerializedName("current_page")
	val currentPage: Int = 0,
	@field:SerializedName("last_page")
	val lastPage: Int = 0,
	@field:SerializedName("next_page_url")
	val nextPageUrl: Any? = Any(),
	@field:SerializedName("prev_page_url")
	val prevPageUrl: Any? = Any(),
	@field:SerializedName("from")
	val from: Int = 0,
	@field:SerializedName("to")
	val to: Int = 0,
	@field:SerializedName("data")
	val data: List<TemplatesData> = emptyList(),
	@field:SerializedName("url")
	val url: String = ""
)
