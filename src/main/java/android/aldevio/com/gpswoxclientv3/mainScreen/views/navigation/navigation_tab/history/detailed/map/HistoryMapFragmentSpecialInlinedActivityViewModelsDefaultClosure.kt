/*
 * Returns the ViewModelStore of the fragment's host activity, so stored view models outlive the
 * fragment itself.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class HistoryMapFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        // Throws IllegalStateException when called before the fragment is attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
