/*
 * Turns a producer of any object into a producer of a ViewModelStoreOwner by casting each result.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.views

import androidx.lifecycle.ViewModelStoreOwner

class SaveEditDevicesGroupsFragmentDialogSpecialInlinedViewModelsDefaultClosure2(private val ownerDelegate: Function0<Any>) : Function0<ViewModelStoreOwner> {
    /**
     * The cast throws ClassCastException when the producer returns an object that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke() = ownerDelegate() as ViewModelStoreOwner
}
