package android.aldevio.com.gpswoxclientv3.models.tasks

import com.google.gson.annotations.SerializedName

/** One page of tasks. */
data class TaskItem(
    @SerializedName("total") val total: Int = 0,
    @SerializedName("per_page") val perPage: Int = 0,
    @SerializedName("current_page") val currentPage: Int = 0,
    @SerializedName("last_page") val lastPage: Int = 0,
    @SerializedName("from") val from: Int = 0,
    @SerializedName("to") val to: Int = 0,
    @SerializedName("data") val data: List<TaskData> = emptyList()
)
