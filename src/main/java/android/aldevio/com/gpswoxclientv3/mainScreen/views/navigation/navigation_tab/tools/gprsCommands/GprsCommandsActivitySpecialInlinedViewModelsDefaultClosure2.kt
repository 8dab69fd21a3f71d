/*
 * Returns the activity's ViewModelStore when invoked, so view models created through it live in
 * that activity's store.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GprsCommandsActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
