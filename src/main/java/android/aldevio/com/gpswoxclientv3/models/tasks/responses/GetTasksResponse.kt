/*
 * Gson maps a task reply's status code and its items key into one TaskItem, defaulting to an empty
 * TaskItem.
 */
package android.aldevio.com.gpswoxclientv3.models.tasks.responses

import android.aldevio.com.gpswoxclientv3.models.tasks.TaskItem

import com.google.gson.annotations.SerializedName

data class GetTasksResponse(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("items") val items: TaskItem = TaskItem()
)
