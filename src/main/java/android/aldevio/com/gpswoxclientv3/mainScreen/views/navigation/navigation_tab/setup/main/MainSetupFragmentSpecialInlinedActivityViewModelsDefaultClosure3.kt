/*
 * Provides the hosting activity's default ViewModelProvider.Factory for activity-scoped view
 * models.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MainSetupFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment): () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory{
        // Calling this while the fragment is detached makes requireActivity throw.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
