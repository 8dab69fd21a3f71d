/*
 * Wraps the events object nested under the items key of the response.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.custom_events

import com.google.gson.annotations.SerializedName

data class Items(

    @field:SerializedName("events")
	val events: Events = Events()
)
