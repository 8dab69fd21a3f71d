/*
 * Supplies CreationExtras for building a view model: the given producer's result when a producer
 * exists, otherwise the activity's default creation extras.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class GprsCommandsActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
