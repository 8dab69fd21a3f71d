/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so callers can
 * read it only when a view model is requested.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GprsCommandsActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
