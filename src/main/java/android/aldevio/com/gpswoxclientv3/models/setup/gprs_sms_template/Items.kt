/*
 * @field: puts the name on the backing field, which Gson reads.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.gprs_sms_template

import com.google.gson.annotations.SerializedName

data class Items(
	@field:SerializedName("user_gprs_templates")
	val userGprsTemplates: UserGprsTemplates = UserGprsTemplates()
)
