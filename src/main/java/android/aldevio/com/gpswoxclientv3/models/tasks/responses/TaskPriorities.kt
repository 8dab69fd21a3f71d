/*
 * Id and title pair read by Gson, shaped the same as TaskStatus.
 */
package android.aldevio.com.gpswoxclientv3.models.tasks.responses

import com.google.gson.annotations.SerializedName

data class TaskPriorities(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = ""
)
