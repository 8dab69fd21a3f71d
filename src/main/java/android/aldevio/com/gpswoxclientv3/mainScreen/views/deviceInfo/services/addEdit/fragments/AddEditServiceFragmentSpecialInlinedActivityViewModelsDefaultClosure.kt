/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it belong to the
 * activity and outlive this fragment.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddEditServiceFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
