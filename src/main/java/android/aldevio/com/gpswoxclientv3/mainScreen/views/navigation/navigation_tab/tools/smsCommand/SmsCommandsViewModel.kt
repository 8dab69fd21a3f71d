/*
 * Holds the SMS command screen's state in LiveData: error text, send result, device list and
 * template list. Each is exposed through an observe method and filled by SmsCommandsRepository
 * callbacks. getData starts both fetches, the selection methods rewrite a shared id list, and
 * sendSmsCommand validates the message and selection before handing the send to the repository.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.smsCommand

import android.app.Application
import android.aldevio.com.gpswoxclientv3.models.commands.smsCommands.Data
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class SmsCommandsViewModel(app: Application) : AndroidViewModel(app) {
    fun getData() {
        repo.getDevicesList()
        repo.getTemplates()
    }

    private val errorMessageData = MutableLiveData<String>()
    private val successCall = MutableLiveData<Boolean>()
    private val devicesList = MutableLiveData<List<Device>>()
    private val smsTemplatesData = MutableLiveData<List<Data>>()
    /**
     * Built with this view model so that its callbacks can write results back through the setters
     * below.
     */
    val repo = SmsCommandsRepository(this, app)
    /**
     * This same list object is passed to the repository on send, and both selection setters
     * replace its contents.
     */
    val selectedDevicesIds = arrayListOf<Int>()

    fun sendSmsCommand(message: String) {
        // Message emptiness is checked first, so an empty message with no devices selected reports
        // only "Message is empty!".
        when (message.isNotEmpty()) {
            true -> when (selectedDevicesIds.isNotEmpty()) {
                true -> repo.sendSmsCommand(selectedDevicesIds, message)
                false -> setGlobalError("0 devices selected!")
            }
            false -> setGlobalError("Message is empty!")
        }
    }

    fun setGlobalError(errorMessage: String) {
        // Uses value rather than postValue, so callers must be on the main thread, where
        // Retrofit's Android callbacks run by default.
        errorMessageData.value = errorMessage
    }

    fun observeErrorMessage() = errorMessageData

    fun setDevicesList(allDevices: List<Device>) {
        devicesList.value = allDevices
    }

    fun observeDevicesList() = devicesList


    fun setSmsTemplates(allItems: List<Data>) {
        val list = allItems.toMutableList()
        // Placeholder entry is appended, then the list is reversed so it ends up first
        list.add(Data("", "", "No Template", "", "", ""))
        // Reversing also flips the server's order. For example, [A, B] becomes [A, B, No Template]
        // and then [No Template, B, A].
        list.reverse()
        smsTemplatesData.value = list
    }

    fun observeAllTemplates() = smsTemplatesData

    fun setSelectedDevices(selectedDevices: List<Device>) {
        selectedDevicesIds.clear()
        selectedDevicesIds.addAll(ArrayList(
                selectedDevices.map {
                    Log.i("SmsCommandsViewModel","selected: ${it.id}")
                    it.id
                }))
    }

    fun setSelectedDevice(deviceId: Int) {
        Log.i("SmsCommandsViewModel","$deviceId")

        selectedDevicesIds.clear()
        selectedDevicesIds.add(deviceId)
    }

    fun setSendStatus(status: Int) {
        // Any status other than 1, such as 0, is published as false.
        successCall.value = status == 1
    }

    fun observeSuccessStatus() = successCall
}
