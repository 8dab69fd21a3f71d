/*
 * Each invocation reads the factory afresh from whatever activity the wrapped fragment is attached
 * to at that moment.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the hosting activity's default view model factory. */
class SaveEditDevicesGroupsFragmentDialogSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so call this
     * only after attachment.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
