/*
 * Describes one custom event read from JSON, including its Condition list and Tag list.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.custom_events

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep empty strings or empty lists.
 */
data class CustomEventData(

    @field:SerializedName("id")
	val id: String = "",

    @field:SerializedName("user_id")
	val userId: String = "",

    @field:SerializedName("protocol")
	val protocol: String = "",

    @field:SerializedName("conditions")
	val conditions: List<Condition> = emptyList(),

    @field:SerializedName("message")
	val message: String = "",

    @field:SerializedName("always")
	val always: String = "",

    @field:SerializedName("tags")
	val tags: List<Tag> = emptyList()
)
