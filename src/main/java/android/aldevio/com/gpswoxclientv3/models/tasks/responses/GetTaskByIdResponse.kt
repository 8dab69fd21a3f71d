/*
 * Gson maps a single-task reply: the JSON key "item" fills the property named items, holding one
 * TaskItem.
 */
package android.aldevio.com.gpswoxclientv3.models.tasks.responses

import android.aldevio.com.gpswoxclientv3.models.tasks.TaskItem

import com.google.gson.annotations.SerializedName

data class GetTaskByIdResponse(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("item") val items: TaskItem = TaskItem()
)
