package android.aldevio.com.gpswoxclientv3.models.setup.sms_template

import com.google.gson.annotations.SerializedName

/** The user's daylight saving time setting. */
data class UserDst(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("country_id")
    var countryId: Int? = null,
    @SerializedName("date_from")
    var dateFrom: String? = null,
    @SerializedName("date_to")
    var dateTo: String? = null
)
