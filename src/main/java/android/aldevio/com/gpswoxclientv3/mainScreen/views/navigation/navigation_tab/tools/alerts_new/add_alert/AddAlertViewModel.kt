/*
 * A Hilt view model for an add-alert form. It loads form data when created, gathers the user's
 * edits into an AlertPost held in a StateFlow, and submits that AlertPost through
 * AlertsRepository. Every update method replaces the AlertPost with a modified copy, so collectors
 * of alertPost see each change as a new value. saveAsFields checks name, type and devices in that
 * order, then calls addAlertAsFields and turns the ResultWrapper into loading state plus a Success
 * or snackbar event. One-off events go through a Channel read with receiveAsFlow, so each event is
 * delivered to a single collector, while lasting state lives in StateFlows.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.AlertPost
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.AddAlertDataResponse
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.Type
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.ResultWrapper
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.AlertsRepository
import android.aldevio.com.gpswoxclientv3.utils.UiEvent
import android.aldevio.com.gpswoxclientv3.utils.UiText
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddAlertViewModel @Inject constructor(
    internal val alertsRepository: AlertsRepository
) : ViewModel() {

    /**
     * A Channel created with no arguments has no buffer, so send suspends until a collector takes
     * the event. This is why every send below runs inside viewModelScope.launch instead of being
     * called directly.
     */
    internal val _uiEvent = Channel<UiEvent>()
    val uiEvent: Flow<UiEvent> = _uiEvent.receiveAsFlow()

    /**
     * Starts as an empty AddAlertDataResponse. The internal visibility lets other classes in the
     * module write it through a reference to this view model.
     */
    internal val _uiState = MutableStateFlow<AddAlertDataResponse>(AddAlertDataResponse())
    val uiState: StateFlow<AddAlertDataResponse> = _uiState.asStateFlow()

    private val _alertPost = MutableStateFlow<AlertPost>(AlertPost())
    val alertPost: StateFlow<AlertPost> = _alertPost.asStateFlow()

    internal val _loading = MutableStateFlow<Boolean>(false)
    val loading = _loading.asStateFlow()

    /**
     * Empty until something assigns a list. Nothing in this class writes it.
     */
    internal val _selectedDevices = MutableStateFlow<List<Boolean>>(emptyList())
    val selectedDevices: StateFlow<List<Boolean>> = _selectedDevices.asStateFlow()

    private val _type = MutableStateFlow<Type>(Type())
    val type: StateFlow<Type> = _type.asStateFlow()



    /**
     * Runs once per view model instance, so the data loads when the view model is first created
     * rather than each time a screen collects from it.
     */
    init {
        getData()
    }

    private fun getData() {
        _loading.value = true
        // join suspends the outer coroutine until the launched child has completed, so the loading
        // flag is cleared only after that work ends.
        viewModelScope.launch {
            // Loading stays on until the field loader has finished
            val job = launch(block = AddAlertViewModelGetDataJobDataFieldsClosure1x1(this@AddAlertViewModel))
            job.join()
            _loading.value = false
        }
    }

    /**
     * Reads a single snapshot of the AlertPost, so edits made while the request is in flight are
     * not part of this submission.
     */
    fun saveAsFields() {
        val alert = _alertPost.value

        var data: ImmutableMap<String, Any>? = null
        var multipleSelectName: String? = null
        var multipleSelectValues: List<Int>? = null

        Log.i(TAG, alert.toString())


        // Only the first failed check is reported. For example, with an empty name and a null
        // type, the user sees only the name-required snackbar, and no request is sent.
        if (alert.name.isNullOrEmpty()) {
            Log.i(TAG, "name is empty")
            viewModelScope.launch {
                _uiEvent.send(UiEvent.ShowSnackbar(UiText.StringResource(R.string.text_name_required)))
            }
            return
        } else if (alert.type.isNullOrEmpty()) {
            Log.i(TAG, "Type is empty")
            viewModelScope.launch {
                _uiEvent.send(UiEvent.ShowSnackbar(UiText.StringResource(R.string.text_type_empty)))
            }
            return
        } else if (alert.devices.isNullOrEmpty()) {
            Log.i(TAG, "devices is empty")
            viewModelScope.launch {
                _uiEvent.send(UiEvent.ShowSnackbar(UiText.StringResource(R.string.text_empty_device_list)))
            }
            return
        } else {
            // A multiple selection replaces the single type value
            if (alert.multipleSelectName != null) {
                multipleSelectName = alert.multipleSelectName
                multipleSelectValues = alert.multipleSelectValues
            } else {
                // Exactly one of typeData or the multiple-selection pair is sent. The other stays
                // null because the local variables start as null.
                data = alert.typeData
            }

            viewModelScope.launch {

                // The isNullOrEmpty check on type above rules out null here. Schedule, commandType
                // and commandActive are always sent as null, whatever the AlertPost holds.
                when(val result = alertsRepository.addAlertAsFields(
                    name = alert.name,
                    type = alert.type!!,
                    typeData = data,
                    multipleSelectName = multipleSelectName,
                    multipleSelectValues = multipleSelectValues,
                    devices =  alert.devices,
                    zone = alert.zone,
                    zones =  alert.zones,
                    schedule = null,
                    silentActive = alert.silentActive,
                    silentInput = alert.silentInput,
                    soundNotification = alert.soundNotification,
                    soundNotificationInput = alert.soundNotificationInput,
                    autoHideActive = alert.autoHideActive,
                    pushActive = alert.pushActive,
                    emailActive = alert.emailActive,
                    emailInput = alert.emailInput,
                    smsActive = alert.smsActive,
                    smsInput = alert.smsInput,
                    webhookActive = alert.webhookActive,
                    webhookInput = alert.webhookInput,
                    sharingEmailActive = alert.sharingEmailActive,
                    sharingEmailInput = alert.sharingEmailInput,
                    sharingSmsActive = alert.sharingSmsActive,
                    sharingSmsInput = alert.sharingSmsInput,
                    commandType = null,
                    commandActive = null
                )){
                    is ResultWrapper.Success -> {
                        // Success and Error both clear the loading flag. Only a Loading result
                        // turns it on, because this method does not set loading before making the
                        // call.
                        Log.i(TAG, "add_alert Success: ${result.data}" )
                        _loading.value = false
                        _uiEvent.send(UiEvent.Success)
                    }
                    is ResultWrapper.Error -> {
                        Log.e(TAG, "add_alert Error: ${result.errorMessage}" )
                        // The server's error message is shown as literal text, not as a string
                        // resource.
                        _uiEvent.send(UiEvent.ShowSnackbar(UiText.DynamicString(result.errorMessage)))
                        _loading.value = false
                    }
                    is ResultWrapper.Loading -> {
                        Log.d(TAG, "getData: Loading")
                        _loading.value = true
                    }
                }

            }
        }
    }

    fun updateAlertName(name: String) {
        _alertPost.value = _alertPost.value.copy(name = name)
    }

    fun updateDeviceSelection(deviceIds: List<Int>) {
        _alertPost.value = _alertPost.value.copy(devices = deviceIds)
    }

    fun updateGeofenceSelection(geofenceId: List<Int>) {
        _alertPost.value = _alertPost.value.copy(zones = geofenceId)

    }

    /**
     * A null argument is ignored. The Type is always stored, but AlertPost.type is set here only
     * when the Type has no attributes. Otherwise it is set later by updateAlertPostSelection or
     * updateTypeValue, once a value is chosen.
     */
    fun updateSelectedType(type: Type?) {
        Log.i(TAG, type.toString())
        type?.let {
            _type.value = it

            if (it.attributes == null) {
                _alertPost.value = _alertPost.value.copy(type = it.type)
            }
        }
    }

    fun updateZone(newZone: Int) {
        // A zone of 0 also clears the zones list. For example, zones [3, 5] followed by
        // updateZone(0) leaves zones empty and zone 0, while updateZone(2) keeps [3, 5].
        if (newZone == 0) {
            _alertPost.value = _alertPost.value.copy(zones = emptyList())
        }

        _alertPost.value = _alertPost.value.copy(zone = newZone)
    }

    /**
     * Name, type, type data, devices, zone, zones and commandActive are kept. Only the
     * notification flags and their inputs are set back to null.
     */
    fun resetNotifications(){
        _alertPost.value = _alertPost.value.copy(
            zoneEnabled = null,
            silentActive = null,
            silentInput = null,
            soundNotification = null,
            soundNotificationInput = null,
            autoHideActive = null,
            pushActive = null,
            emailActive = null,
            emailInput = null,
            smsActive = null,
            smsInput = null,
            webhookActive = null,
            webhookInput = null,
            sharingEmailActive = null,
            sharingEmailInput = null,
            sharingSmsActive = null,
            sharingSmsInput = null
        )
    }


    fun updateAlertPostSelection(multipleSelectName: String?, multipleSelectValues: List<Int>?) {
        // Uses the Type last stored by updateSelectedType, so that method must run first.
        // Otherwise the default Type() supplies the type value.
        val type = _type.value

        _alertPost.value = _alertPost.value.copy(
            type = type.type,
            multipleSelectName = multipleSelectName,
            multipleSelectValues = multipleSelectValues
        )
    }

    fun updateTypeValue(value: Any) {
        Log.i(TAG, value.toString())
        val type = _type.value
        // The builder creates a new one-entry map, so any earlier typeData is replaced rather than
        // merged. For example, a type key "k" with the value 80 gives typeData {k=80}. type.type
        // must be non-null here, or the !! throws.
        val newData = ImmutableMap.builder<String, Any>().put(type.type!!, value).build()
        _alertPost.value = _alertPost.value.copy(type = type.type, typeData = newData)
    }


    fun updateCommandActive(newStatus: Boolean) {
        _alertPost.value = _alertPost.value.copy(commandActive = newStatus)
    }

    /**
     * Each key sets its active flag, and most keys also set their paired input. "push" and
     * "auto_hide" ignore inputValue. "color" and any unrecognised key leave the AlertPost
     * unchanged.
     */
    fun onUpdateInput(notificationType: String, notificationStatus: Boolean, inputValue: String?) {
        when (notificationType) {
            "push" -> {
                _alertPost.value = _alertPost.value.copy(pushActive = notificationStatus)
            }

            "sound" -> {
                _alertPost.value = _alertPost.value.copy(soundNotification = notificationStatus, soundNotificationInput = inputValue)

            }
            "auto_hide" -> {
                _alertPost.value = _alertPost.value.copy(autoHideActive = notificationStatus)

            }

            "webhook" -> {
                _alertPost.value = _alertPost.value.copy(webhookActive = notificationStatus, webhookInput = inputValue)

            }
            "silent" -> {
                _alertPost.value =  _alertPost.value.copy(silentActive = notificationStatus, silentInput = inputValue)

            }
            "email" -> {
                _alertPost.value =  _alertPost.value.copy(emailActive = notificationStatus, emailInput = inputValue)

            }
            "sms" -> {
                _alertPost.value =  _alertPost.value.copy(smsActive = notificationStatus, smsInput = inputValue)

            }
            "sharing_email" -> {
                _alertPost.value =  _alertPost.value.copy(sharingEmailActive = notificationStatus, sharingEmailInput = inputValue)

            }
            "sharing_sms" -> {
                _alertPost.value =  _alertPost.value.copy(sharingSmsActive = notificationStatus, sharingSmsInput = inputValue)

            }
            "color" -> {

            }
            else -> return
        }
    }


    companion object {
        /**
         * The tag used by every log call in this class.
         */
        val TAG = "AddAlertViewModel"
    }
}
