/*
 * Handles a multi-choice device dialog by turning the chosen indices into device ids and passing
 * them to the fragment's view model.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.Device
import com.afollestad.materialdialogs.MaterialDialog

internal class AddAlertFragmentOpenDeviceListClosure1x1x3(
    private val fragment: AddAlertFragment,
    private val deviceList: List<Device?>
) : (MaterialDialog, IntArray, List<CharSequence>) -> Unit {
    override fun invoke(
        dialog: MaterialDialog,
        indices: IntArray,
        list: List<CharSequence>
    ) {
        // Null devices and null ids are dropped, so indices [0, 2] with deviceList[2] null give
        // one id; an index past the list's end throws.
        val selectedDevices =
            indices.map { deviceList[it]?.id }.filterNotNull()

        fragment.viewModel.updateDeviceSelection(selectedDevices)
    }
}
