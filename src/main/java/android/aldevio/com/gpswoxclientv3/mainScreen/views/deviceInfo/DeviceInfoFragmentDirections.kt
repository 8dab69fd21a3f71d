/*
 * Builds navigation directions from the device info screen: the private constructor blocks
 * instances, and the companion returns an argument-free action toward device events.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo

import android.aldevio.com.gpswoxclientv3.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DeviceInfoFragmentDirections private constructor() {
    companion object {
        fun actionDeviceInfoFragmentToDeviceEventsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceInfoFragment_to_deviceEventsFragment)
    }
}
