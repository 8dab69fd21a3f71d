/*
 * Holds the status, nullable error list and message returned after sending a GPRS command.
 */
package android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands

data class SendGprsCommandResponse(
    val error: List<String>?,
    val status: Int,

    val message: String?
)
