/*
 * Yields CreationExtras for activity-scoped view models, preferring a caller's producer and
 * otherwise using the activity's defaults.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MainSetupFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment): () -> CreationExtras{
    override fun invoke(): CreationExtras{
        val value = extrasProducer
        return if(value != null)
            // A producer that is present but returns null still falls back to the activity's
            // default extras, so the result is never null.
            value.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        else
            fragment.requireActivity().defaultViewModelCreationExtras
    }
}
