/*
 * Returns the given fragment itself as the ViewModelStoreOwner, scoping view models to the
 * fragment.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import androidx.fragment.app.Fragment

class MainSetupFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): () -> Fragment{
    override fun invoke(): Fragment{
        return fragment
    }
}
