package android.aldevio.com.gpswoxclientv3.models.setup.gprs_sms_template

import com.google.gson.annotations.SerializedName

/** One GPRS or SMS template of the user. */
data class TemplatesData(
	@field:SerializedName("id")
	val id: Int = 0,
	@field:SerializedName("user_id")
	val userId: Int = 0,
	@field:SerializedName("title")
	val title: String = "",
	@field:SerializedName("message")
	val message: String = "",
	@field:SerializedName("created_at")
	val createdAt: String = "",
	@field:SerializedName("updated_at")
	val updatedAt: String = ""
)
