/*
 * Picks the view model factory for a lazily resolved owner, and consults the fragment only when
 * the owner offers no default factory.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Prefers the owner's default factory, falling back to the fragment's. */
class SaveEditDevicesGroupsFragmentDialogSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The safe cast gives null for an owner that does not implement
     * HasDefaultViewModelProviderFactory, and then the fragment's default factory is used. Reading
     * ownerDelegate.value here creates the owner if nothing has resolved it yet.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
