/*
 * Holds one condition from the JSON: a tag, a type and a tag value, each an empty string when
 * absent.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.custom_events

import com.google.gson.annotations.SerializedName

data class Condition(

	@field:SerializedName("tag")
	val tag: String = "",

	@field:SerializedName("type")
	val type: String = "",

	@field:SerializedName("tag_value")
	val tagValue: String = ""
)
