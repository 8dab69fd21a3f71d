/*
 * Pairs a tag string with a custom event through its event_custom_id value.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.custom_events

import com.google.gson.annotations.SerializedName

data class Tag(

    @field:SerializedName("event_custom_id")
	val eventCustomId: String = "",

    @field:SerializedName("tag")
	val tag: String = ""
)
