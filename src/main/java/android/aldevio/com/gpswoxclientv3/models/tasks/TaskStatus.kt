/*
 * Holds a task status as an id and title read from JSON by Gson.
 */
package android.aldevio.com.gpswoxclientv3.models.tasks

import com.google.gson.annotations.SerializedName

data class TaskStatus(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = ""
)
