/*
 * Shared dismiss callback for the type dialog; it closes the dialog without changing the
 * selection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert

import com.afollestad.materialdialogs.MaterialDialog

internal object AddAlertFragmentOpenTypeListClosure1x1x2 : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
