/*
 * Declares a ViewModel subclass with no members or state of its own.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.objects

import androidx.lifecycle.ViewModel

class ObjectSetupViewModel : ViewModel() {

}
