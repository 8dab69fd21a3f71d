/*
 * Declares an empty ViewModel that holds no state or behavior.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import androidx.lifecycle.ViewModel

class MainSetupViewModel : ViewModel()
