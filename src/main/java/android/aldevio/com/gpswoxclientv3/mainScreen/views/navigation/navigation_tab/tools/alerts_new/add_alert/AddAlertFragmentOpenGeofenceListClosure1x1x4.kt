/*
 * Shared dismiss callback for the geofence dialog; it closes the dialog and changes no selection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert

import com.afollestad.materialdialogs.MaterialDialog

internal object AddAlertFragmentOpenGeofenceListClosure1x1x4 : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
