/*
 * Holds a factory for the one navigation action this fragment offers.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.fragments

import android.aldevio.com.gpswoxclientv3.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so the companion function is the only way in.
 */
class DeviceAccuracyInfoFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action ID and passes no arguments.
     */
    fun actionNavAccuracyToNavTail(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_accuracy_to_nav_tail)
  }
}
