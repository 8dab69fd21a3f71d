/*
 * Yields the ViewModelStore of an owner resolved lazily.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MainSetupFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore{
    override fun invoke(): ViewModelStore{
        // Reading value resolves the Lazy on first access; later calls reuse that owner.
        return ownerDelegate.value.viewModelStore
    }
}
