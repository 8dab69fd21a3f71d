/*
 * Holds the add/edit device form state that this screen's views share, and passes almost every
 * field read and write to an AddEditObjectsRepository, which is handed this view model when it is
 * built. On creation it reads three permission entries stored as JSON in ShPref and turns their
 * view/edit flags into LiveData, then asks the repository to prepare field data. Only the name and
 * IMEI setters recompute the save-button state. Create and update requests go to the repository.
 * The error message and call status are set through public setters and exposed as LiveData.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device

import android.app.Application
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.repository.AddEditObjectsRepository
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DeviceCreationModel
import android.aldevio.com.gpswoxclientv3.models.edit_device.ArrowsColorsModel
import android.aldevio.com.gpswoxclientv3.models.login.DeviceexpirationDate
import android.aldevio.com.gpswoxclientv3.models.login.Deviceimei
import android.aldevio.com.gpswoxclientv3.models.login.Devices
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import net.prirara.shpref.ShPref
import java.util.regex.Pattern

class AddEditSharedViewModel(val app: Application) : AndroidViewModel(app) {
    /**
     * Declared above the init block so it is already built when init calls prepareFieldsData;
     * property initializers and init blocks run in source order.
     */
    private val repository = AddEditObjectsRepository(app, this)

    /**
     * Has no value until setDeviceName or setDeviceImei is first called, so observers receive
     * nothing before the first edit.
     */
    private val saveButtonStatus = MutableLiveData<Boolean>()
    private val callStatus = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()

    /**
     * All six flags start false and are only ever set to true by checkPermissions, so a missing or
     * blank preference entry leaves that field hidden and read-only.
     */
    private val _deviceNameView = MutableLiveData(false)
    val deviceNameView: LiveData<Boolean> = _deviceNameView
    private val _deviceNameEdit = MutableLiveData(false)
    val deviceNameEdit: LiveData<Boolean> = _deviceNameEdit
    private val _deviceImeiView = MutableLiveData(false)
    val deviceImeiView: LiveData<Boolean> = _deviceImeiView
    private val _deviceImeiEdit = MutableLiveData(false)
    val deviceImeiEdit: LiveData<Boolean> = _deviceImeiEdit
    private val _deviceExpirationDateView = MutableLiveData(false)
    val deviceExpirationDateView: LiveData<Boolean> = _deviceExpirationDateView
    private val _deviceExpirationDateEdit = MutableLiveData(false)
    val deviceExpirationDateEdit: LiveData<Boolean> = _deviceExpirationDateEdit

    /**
     * Permissions are read before the repository prepares field data, so the six flags already
     * hold their values by the time the constructor returns.
     */
    init {
        checkPermissions()
        repository.prepareFieldsData()
    }

    private fun checkPermissions() {
        // A missing or blank entry skips parsing; a non-blank value that is not valid JSON makes
        // Gson throw from the constructor.
        val deviceName = ShPref.getString("key_device_name", "")
        if (!deviceName.isNullOrBlank()) {
            val deviceNameModel = Gson().fromJson<Devices>(deviceName, Devices::class.java)
            if (deviceNameModel.view) _deviceNameView.value = true
            if (deviceNameModel.edit) _deviceNameEdit.value = true
        }

        val deviceImei = ShPref.getString("key_device_imei", "")
        if (!deviceImei.isNullOrBlank()) {
            val deviceImeiModel = Gson().fromJson<Deviceimei>(deviceImei, Deviceimei::class.java)
            if (deviceImeiModel.view) _deviceImeiView.value = true
            if (deviceImeiModel.edit) _deviceImeiEdit.value = true
        }
        val deviceExpirationDate = ShPref.getString("key_device_expiration_date", "")
        if (!deviceExpirationDate.isNullOrBlank()) {
            val deviceExpirationDateModel =
                Gson().fromJson<DeviceexpirationDate>(
                    deviceExpirationDate,
                    DeviceexpirationDate::class.java
                )
            if (deviceExpirationDateModel.view) _deviceExpirationDateView.value = true
            if (deviceExpirationDateModel.edit) _deviceExpirationDateEdit.value = true
        }
    }

    /**
     * The pattern takes only lowercase hex, and matches() needs the whole string to match. For
     * example, "#1a2b3c" passes, while "#1A2B3C", "#12345" (five digits) and "#fff " (trailing
     * space) fail. The pattern is compiled again on every call.
     */
    fun checkColor(color: String): Boolean {
        val pattern =
            Pattern.compile("#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})")
        val matcher = pattern.matcher(color)
        return matcher.matches()
    }


    fun setEditingDevice(device: Device?) = repository.setEditingDevice(device)

    fun setDeviceName(name: String) {
        repository.setDeviceName(name)
        updateSaveButtonStatus()
    }

    private fun updateSaveButtonStatus() {
        // The name must be non-null and not the empty string, and the IMEI must differ from the
        // empty string. For example, name "Car" with IMEI "" gives false. A name of " " passes
        // because only the exact empty string is compared.
        saveButtonStatus.value = getDeviceName() != null && getDeviceName() != "" && getDeviceImei() != ""
    }

    /**
     * Returns the MutableLiveData itself rather than a read-only view, so observers can also write
     * to it.
     */
    fun observeSaveButtonStatus(): MutableLiveData<Boolean> {
        return saveButtonStatus
    }

    fun setDeviceImei(imei: String) {
        repository.setDeviceImei(imei)
        updateSaveButtonStatus()
    }

    /**
     * This setter and every setter below it leave saveButtonStatus unchanged.
     */
    fun setDeviceExpirationDate(expirationDate: String) =
        repository.setDeviceExpirationDate(expirationDate)

    fun setDeviceSimNumber(simNr: String) = repository.setDeviceSimNumber(simNr)
    fun setDeviceModel(deviceModel: String) = repository.setDeviceModel(deviceModel)
    fun setVin(vin: String) = repository.setVin(vin)
    fun setRegNumber(regNumber: String) = repository.setRegNumber(regNumber)
    fun setObjectOwner(owner: String) = repository.setObjectOwner(owner)
    fun setKmPerLiter(kmPerLiter: String) = repository.setKmPerLiter(kmPerLiter)
    fun setCostPerLiter(costPerLiter: String) = repository.setCostPerLiter(costPerLiter)
    fun setPlateNumber(plateNr: String) = repository.setPlateNumber(plateNr)
    fun setAdditionalNote(note: String) = repository.setAdditionalNote(note)
    fun setMinFuelDiff(minFuelDiff: Int) = repository.setMinFuelDiff(minFuelDiff)
    fun setMinFuelThefts(minFuelThefts: Int) = repository.setMinFuelThefts(minFuelThefts)
    fun setMinMovingSpeed(minMovingSpeed: Int) = repository.setMinMovingSpeed(minMovingSpeed)
    fun setTailLength(length: Int) = repository.setTailLength(length)
    fun setTailColor(color: String) = repository.setTailColor(color)
    fun getDeviceName() = repository.getDeviceName()
    fun getDeviceImei() = repository.getDeviceImei()
    fun getDeviceExpirationDate() = repository.getDeviceExpirationDate()
    fun getDeviceSimNumber() = repository.getDeviceSimNumber()
    fun getDeviceModel() = repository.getDeviceModel()
    fun getDevicePlateNumber() = repository.getDevicePlateNumber()
    fun getDeviceVin() = repository.getDeviceVin()
    fun getRegNumber() = repository.getRegNumber()
    fun getObjectOwner() = repository.getObjectOwner()
    fun getKmPerLiter() = repository.getKmPerLiter()
    fun getCostPerLiter() = repository.getCostPerLiter()
    fun getAdditionalNotes() = repository.getAdditionalNotes()
    fun getMinMovingSpeed() = repository.getMinMovingSpeed()
    fun getDeviceMinFuellDiff() = repository.getDeviceMinFuellDiff()
    fun getMinFuelThefts() = repository.getMinFuelThefts()
    fun getTailColor() = repository.getTailColor()
    fun getTailLength() = repository.getTailLength()

    fun getMeasurement() = repository.getMeasurement()
    fun getMeasurementTitles() = repository.getMeasurementTitles()
    fun getTimeAdjust() = repository.getTimeAdjust()
    /**
     * Receives an int position and passes it on unchanged; turning it into a stored value happens
     * in the repository.
     */
    fun setMeasurnametsId(position: Int) {
        repository.setMeasurnametsId(position)
    }

    fun getDevicesGroupsTitles() = repository.getDevicesGroupsTitles()
    fun setTimeAdjust(position: Int) {
        repository.setTimeAdjust(position)
    }

    fun getGroup() = repository.getGroup()
    fun setDeviceGroup(position: Int) {
        repository.setDeviceGroup(position)
    }

    fun getTimezoneTitles() = repository.getTimezonesTitles()
    fun getDeviceId() = repository.getDeviceId()
    fun getDeviceIconId() = repository.getDeviceIconId()
    fun setDeviceIconId(type: String, iconId: Int) {
        repository.setDeviceIconId(type, iconId)
    }

    fun setDeviceArrowIconData(arrowData: ArrowsColorsModel) {
        repository.setDeviceArrowInfo(arrowData)
    }

    fun getDeviceArrowInfo() = repository.getDeviceArrowColorModel()
    fun getDeviceInfo() = repository.getDeviceCreationModel()

    /**
     * Takes the id separately from the model and forwards both; this view model does not itself
     * set callStatus or errorMessage here.
     */
    fun updateDevice(deviceId: Int, device: DeviceCreationModel) {
        repository.updateDevice(deviceId, device)
    }

    fun createDevice(device: DeviceCreationModel) {
        repository.createDevice(device)
    }

    /**
     * A null message is stored as is, so observers receive null. Like every .value assignment in
     * this class, it must run on the main thread, or LiveData throws.
     */
    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }

    fun setCallResponse(status: Boolean) {
        callStatus.value = status
    }

    /**
     * Like observeCallStatus, this hands out the mutable holder, so writes from callers bypass
     * setErrorMessage.
     */
    fun observeErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun observeCallStatus(): MutableLiveData<Boolean> {
        return callStatus
    }
}
