/*
 * Declares a ViewModel subclass that adds no state or behavior of its own.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo

import androidx.lifecycle.ViewModel

class DeviceInfoViewModel : ViewModel() {

}
