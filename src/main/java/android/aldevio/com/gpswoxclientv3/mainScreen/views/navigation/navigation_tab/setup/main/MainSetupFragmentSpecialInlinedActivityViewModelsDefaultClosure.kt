/*
 * Supplies the hosting activity's ViewModelStore so that view models are shared at activity scope.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MainSetupFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment): () -> ViewModelStore{
    override fun invoke(): ViewModelStore{
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when this is called.
        return fragment.requireActivity().viewModelStore
    }
}
