/*
 * Returns the host activity's default ViewModelProvider.Factory, so view models are created as the
 * activity would create them.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddEditServiceChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Only valid while the fragment is attached, since requireActivity throws otherwise.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
