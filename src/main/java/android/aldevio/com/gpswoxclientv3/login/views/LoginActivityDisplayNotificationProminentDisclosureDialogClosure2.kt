/*
 * An empty dialog callback: invoking it with any dialog does nothing.
 */
package android.aldevio.com.gpswoxclientv3.login.views

import com.afollestad.materialdialogs.MaterialDialog

internal object LoginActivityDisplayNotificationProminentDisclosureDialogClosure2 : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
    }
}
