/*
 * Returns the wrapped fragment itself on every call, with no lookup or copy.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.views

import androidx.fragment.app.Fragment

class SaveEditDevicesGroupsFragmentDialogSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
