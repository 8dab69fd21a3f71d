/*
 * ViewModel subclass declaring no state or behaviour of its own.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.sms

import androidx.lifecycle.ViewModel

class SmsSetupViewModel : ViewModel() {

}
