/*
 * Top-level reply for custom events: a status code plus the Items wrapper holding the events.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.custom_events

import com.google.gson.annotations.SerializedName

data class CustomEventsResponse(

    @field:SerializedName("items")
	val items: Items = Items(),

    @field:SerializedName("status")
	val status: Int = 0
)
