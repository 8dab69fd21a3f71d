/*
 * Forwards to ownerProducer on every call, with no caching, so each call may return a different
 * owner.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import androidx.lifecycle.ViewModelStoreOwner

class MainSetupFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner{
        return ownerProducer.invoke()
    }
}
