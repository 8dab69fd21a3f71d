/*
 * Starts outside apps for mail and web links. Both public methods build an implicit intent and
 * pass it to start. When no app can handle the intent, start shows the exception's message as a
 * toast instead of letting it crash the caller.
 */
package android.aldevio.com.gpswoxclientv3.utils.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

class IntentHelper {

    fun openEmailIntent(context: Context, subject: String, message: String, emailRecipients: Array<String>) {
        // ACTION_SENDTO with a mailto: URI narrows the handlers to mail apps, and the recipients
        // travel as an array in EXTRA_EMAIL.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, emailRecipients)
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message)
        start(context, Intent.createChooser(intent, subject))
    }

    fun openLink(context: Context, url: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
