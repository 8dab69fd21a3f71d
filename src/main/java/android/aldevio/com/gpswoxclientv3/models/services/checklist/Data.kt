/*
 * Models one checklist as Gson reads it: ids tying it to a template and service, its name, type,
 * rows, and untyped signature and completion values.
 */
package android.aldevio.com.gpswoxclientv3.models.services.checklist

import com.google.gson.annotations.SerializedName

/**
 * When keys are absent, signature and completedAt default to a bare Any() rather than null.
 */
data class Data(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("template_id")
    val templateId: Int = 0,
    @SerializedName("service_id")
    val serviceId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("rows")
    val rows: MutableList<Row> = mutableListOf(),
    @SerializedName("signature")
    val signature: Any? = Any(),
    @SerializedName("completed_at")
    val completedAt: Any? = Any(),
)
