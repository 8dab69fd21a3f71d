/*
 * Holds the state of the GPRS command screen: LiveData for the form data, the per-device commands,
 * errors and send success, plus the chosen device id and command type. Requests go through the
 * repository, which calls the set methods back. The observe methods hand out the same
 * MutableLiveData instances.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands

import android.app.Application
import android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.SendCommandDataResponse
import android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.deviceCommands.DeviceCommandsResponse

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class GprsCommandsViewModel(app: Application) : AndroidViewModel(app) {
    private val errorMessageData = MutableLiveData<String>()
    private val successAfterSend = MutableLiveData<Boolean>()
    private val repo = GprsCommandsRepository(this, app)
    private val commandsData = MutableLiveData<SendCommandDataResponse>()
    private val deviceCommands = MutableLiveData<List<DeviceCommandsResponse>>()
    /**
     * These start as 0 and an empty string. sendCommand uses whatever is stored, so a device and a
     * command must be picked first.
     */
    private var selectedDeviceId: Int = 0
    private var selectedCommandType: String = ""

    fun setGlobalError(errorMessage: String) {
        errorMessageData.value = errorMessage
    }

    fun observeErrorMessage() = errorMessageData

    fun getData() = repo.getData()

    fun setSendCommandData(body: SendCommandDataResponse) {
        commandsData.value = body
    }

    fun observerCommandsData() = commandsData

    /**
     * Stores the parsed id before the request, so a later sendCommand targets this device. A
     * non-numeric id throws here.
     */
    fun getSelectedDeviceCommands(id: String) {
        selectedDeviceId = id.toInt()
        repo.getDeviceCommands(id)
    }

    fun setDeviceCommands(body: List<DeviceCommandsResponse>) {
        deviceCommands.value = body
    }

    fun observeDeviceCommands() = deviceCommands

    fun setSelectedCommandType(type: String) {
        selectedCommandType = type
    }

    fun sendCommand(parametersMap: Map<String, Any>?) {
        repo.sendCommand(
            selectedDeviceId = selectedDeviceId,
            selectedCommandType = selectedCommandType,
            parametersMap = parametersMap
        )
    }

    /**
     * Posts true whatever status is passed.
     */
    fun setSuccessMessage(status: Boolean) {
        successAfterSend.value = true
    }

    fun observeSuccessStatus() = successAfterSend
}
