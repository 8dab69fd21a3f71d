/*
 * Reads a priorities reply whose items list is parsed as TaskStatus objects; an absent items key
 * leaves an empty list.
 */
package android.aldevio.com.gpswoxclientv3.models.tasks.responses

import android.aldevio.com.gpswoxclientv3.models.tasks.TaskStatus

import com.google.gson.annotations.SerializedName

data class GetTaskPrioritiesResponse(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("items") val items: List<TaskStatus> = emptyList()
)
