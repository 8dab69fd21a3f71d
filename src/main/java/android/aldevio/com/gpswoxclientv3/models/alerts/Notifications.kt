/*
 * Groups an alert's notification settings for sound, push, email and webhook, each a nested object
 * read from its own JSON key.
 */
package android.aldevio.com.gpswoxclientv3.models.alerts

import com.google.gson.annotations.SerializedName

data class Notifications(
    @SerializedName("sound")
    val sound: Sound = Sound(),
    @SerializedName("push")
    val push: Push = Push(),
    @SerializedName("email")
    val email: Email = Email(),
    @SerializedName("webhook")
    val webhook: Webhook = Webhook()
)
