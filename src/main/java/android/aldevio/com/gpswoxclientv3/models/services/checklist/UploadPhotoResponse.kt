/*
 * Gson-mapped photo upload reply: a status code plus the RowImage parsed from the JSON "data"
 * field.
 */
package android.aldevio.com.gpswoxclientv3.models.services.checklist

import com.google.gson.annotations.SerializedName

data class UploadPhotoResponse(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("data")
    val rowImage: RowImage = RowImage()
)
