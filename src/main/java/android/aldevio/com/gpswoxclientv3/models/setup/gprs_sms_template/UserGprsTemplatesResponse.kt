/*
 * Wraps a reply decoded by Gson into items plus a numeric status, and each falls back to its
 * default when its key is absent.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.gprs_sms_template

import com.google.gson.annotations.SerializedName

data class UserGprsTemplatesResponse(
	@field:SerializedName("items")
	val items: Items = Items(),
	@field:SerializedName("status")
	val status: Int = 0
)
