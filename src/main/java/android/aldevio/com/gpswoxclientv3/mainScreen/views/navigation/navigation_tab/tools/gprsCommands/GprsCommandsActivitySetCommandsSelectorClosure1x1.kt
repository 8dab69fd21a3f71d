/*
 * Handles a pick from the command list: shows its title, rebuilds the input view and stores its
 * type.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands

import android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.deviceCommands.DeviceCommandsResponse

internal class GprsCommandsActivitySetCommandsSelectorClosure1x1(private val commands: List<DeviceCommandsResponse>,
                              private val activity: GprsCommandsActivity) : (Int, String) -> Unit{
    override fun invoke(position: Int, item: String) {
        // The position indexes commands directly, so the picker's items must be in the same order
        // as this list.
        val command = commands[position]
        activity.binding.tvCommands.setText(command.title)
        activity.prepareViewBySelectedCommand(command)
        activity.viewModel.setSelectedCommandType(command.type)
    }
}
