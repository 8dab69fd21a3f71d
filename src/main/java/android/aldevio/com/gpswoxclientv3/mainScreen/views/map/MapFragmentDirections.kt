/*
 * Holds the navigation actions that start from the map screen; the companion builds an action with
 * no arguments that opens the device info screen.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.map

import android.aldevio.com.gpswoxclientv3.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MapFragmentDirections private constructor() {
  companion object {
    fun actionMapFragmentToDeviceInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_deviceInfoFragment)
  }
}
