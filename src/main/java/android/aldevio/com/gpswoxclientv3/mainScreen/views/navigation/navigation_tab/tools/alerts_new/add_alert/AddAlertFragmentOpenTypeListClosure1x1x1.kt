/*
 * Handles a single-choice type dialog by looking up the chosen type and passing it to the
 * fragment's view model.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.Type
import com.afollestad.materialdialogs.MaterialDialog

internal class AddAlertFragmentOpenTypeListClosure1x1x1(
    private val typeList: List<Type>?,
    private val fragment: AddAlertFragment
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(
        dialog: MaterialDialog,
        index: Int,
        text: CharSequence
    ) {
        // A null typeList gives null here, and that null is still passed on as the selection.
        val selectedType = typeList?.get(index)

        fragment.viewModel.updateSelectedType(selectedType)
    }

}
