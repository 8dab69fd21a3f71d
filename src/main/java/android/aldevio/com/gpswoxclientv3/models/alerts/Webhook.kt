/*
 * Holds the webhook's input value, read from the input key.
 */
package android.aldevio.com.gpswoxclientv3.models.alerts

import com.google.gson.annotations.SerializedName

data class Webhook(
    @SerializedName("input")
    val input: String = ""
)
