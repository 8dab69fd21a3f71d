/*
 * Handles a pick from the device list: shows the entry's value and loads that device's commands by
 * id.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands

import android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.DevicesGpr

internal class GprsCommandsActivitySetDeviceSelectorClosure1x1(private val devicesGprs: List<DevicesGpr>,
                             private val activity: GprsCommandsActivity) : (Int, String) -> Unit {
    override fun invoke(position: Int, item: String) {
        val command = devicesGprs[position]
        activity.binding.tvDevicesCount.setText(command.value)
        // The id is passed as text, and the view model parses it with toInt.
        activity.viewModel.getSelectedDeviceCommands(command.id)
    }

}
