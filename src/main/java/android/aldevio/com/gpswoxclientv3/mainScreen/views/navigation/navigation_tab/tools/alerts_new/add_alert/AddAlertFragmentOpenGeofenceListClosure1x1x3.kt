/*
 * Handles a multi-choice geofence dialog by mapping the chosen indices to geofence ids for the
 * fragment's view model.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.Geofence
import com.afollestad.materialdialogs.MaterialDialog

internal class AddAlertFragmentOpenGeofenceListClosure1x1x3(
    private val fragment: AddAlertFragment,
    private val geofenceList: List<Geofence>
) : (MaterialDialog, IntArray, List<CharSequence>) -> Unit {

    override fun invoke(
        dialog: MaterialDialog,
        indices: IntArray,
        list: List<CharSequence>
    ) {
        // Unlike the device handler, nothing is filtered out: every index gives one id, in the
        // dialog's index order.
        val selectedGeofences =
            indices.map { geofenceList[it].id }

        fragment.viewModel.updateGeofenceSelection(selectedGeofences)
    }

}
