/*
 * Builds the navigation directions for the action_nav_main_info_to_nav_advanced action, which
 * passes no arguments.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.fragments

import android.aldevio.com.gpswoxclientv3.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means callers use only the companion factory and never create an
 * instance.
 */
class DeviceMainInfoFragmentDirections private constructor() {
  companion object {
    fun actionNavMainInfoToNavAdvanced(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_main_info_to_nav_advanced)
  }
}
