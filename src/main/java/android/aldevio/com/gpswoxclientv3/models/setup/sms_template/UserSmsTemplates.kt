/*
 * Holds one Gson-parsed page of SMS templates: paging counters and links locate the page, and data
 * carries its TemplatesData entries.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.sms_template

import android.aldevio.com.gpswoxclientv3.models.setup.gprs_sms_template.TemplatesData

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys absent from the
 * JSON keep these defaults.
 */
data class UserSmsTemplates(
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
    val prevPageUrl: Any? = Any(),
    @SerializedName("from")
    val from: Int = 0,
    @SerializedName("to")
    val to: Int = 0,
    @SerializedName("data")
    val data: List<TemplatesData> = emptyList(),
    @SerializedName("url")
    val url: String = ""
)
