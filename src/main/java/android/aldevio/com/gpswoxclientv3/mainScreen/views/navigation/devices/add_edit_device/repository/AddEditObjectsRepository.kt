/*
 * Backs an add/edit device form with one mutable DeviceCreationModel plus three lookup lists
 * (device groups, timezones, fuel measurements) read from the local database. prepareFieldsData
 * reads the edit data on an IO coroutine and passes it to a main-thread closure, and the internal
 * setters rebuild each lookup list and its parallel title list. The form writes through the
 * setters and reads back through the getters, while setEditingDevice pre-fills the model from an
 * existing Device. createDevice and updateDevice flatten the model into a map and send it, and
 * handleResponse turns the result into a call-result or error message on the shared view model.
 * The position-based selectors index the lookup lists, so those lists must be loaded before any
 * selection is made.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.repository

import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.AddEditSharedViewModel
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DeviceCreationModel
import android.aldevio.com.gpswoxclientv3.models.edit_device.ArrowsColorsModel
import android.aldevio.com.gpswoxclientv3.models.edit_device.DeviceFuelMeasurement
import android.aldevio.com.gpswoxclientv3.models.edit_device.DeviceGroup
import android.aldevio.com.gpswoxclientv3.models.edit_device.Timezone
import android.aldevio.com.gpswoxclientv3.utils.database.AppDatabase
import android.aldevio.com.gpswoxclientv3.utils.database.daos.DevicesEditDao
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The view model is the only channel for results: network success, server errors and failure
 * messages are all pushed to it, not returned.
 */
class AddEditObjectsRepository (
    private val appContext: Context,
    val viewModel: AddEditSharedViewModel
){
    private val database: AppDatabase = AppDatabase.getDatabase(appContext)
    private val devicesEditDao: DevicesEditDao = database.deviceEditDao()

    /**
     * Each lookup list and the title list built from it share the same order, so a spinner
     * position in a title list is also the index into its lookup list.
     */
    private var devicesGroups: List<DeviceGroup> = mutableListOf()
    private var timezones: MutableList<Timezone> = mutableListOf()
    private var measurement: MutableList<DeviceFuelMeasurement> = mutableListOf()

    private var devicesGroupsTitles: MutableList<String> = mutableListOf()
    private var timezonesTitles: MutableList<String> = mutableListOf()
    private var measurementTitles: MutableList<String> = mutableListOf()

    /**
     * Starts as an empty Device but may be set to null by setEditingDevice, which then leaves the
     * form model untouched.
     */
    private var deviceEditable: Device? = Device()
    /**
     * Single model instance that every setter mutates and that getDeviceCreationModel hands out as
     * is, so callers see and can change the live state.
     */
    private var device: DeviceCreationModel = DeviceCreationModel()

    fun prepareFieldsData(){
        CoroutineScope(Dispatchers.IO).launch {
            // The database read stays on the IO dispatcher; only the hand-off below touches the
            // main thread.
            val allData = devicesEditDao.getAllEditData()

            // Hand the loaded data over to the main thread
            withContext(Dispatchers.Main, AddEditObjectsRepositoryPrepareFieldsDataClosure1x1(allData, this@AddEditObjectsRepository))
        }
    }
    /**
     * Replaces the list with a copy and rebuilds titles from it, keeping both in the same order
     * for setMeasurnametsId.
     */
    internal fun setMeasurnaments(deviceFuelMeasurements: List<DeviceFuelMeasurement>) {
        measurement = deviceFuelMeasurements.toMutableList()
        measurementTitles = measurement.map{ t -> t.title }.toMutableList()
    }

    /**
     * Keeps the given list itself rather than a copy, while the title list is a newly built one.
     */
    internal fun setObjectGroups(devicesGroups: List<DeviceGroup>) {
        this.devicesGroups = devicesGroups
        devicesGroupsTitles = this.devicesGroups.map{ t -> t.title}.toMutableList()
    }

    /**
     * Titles come from each timezone's value field, while getTimeAdjust reports the title field of
     * the matched entry.
     */
    internal fun setTimezones(timezones: List<Timezone>) {
        this.timezones = timezones.toMutableList()
        timezonesTitles = this.timezones.map{ t -> t.value}.toMutableList()
    }

    /**
     * Returns the current list object; a later set call swaps in a new list, so references already
     * handed out do not see the update.
     */
    fun getTimezonesTitles(): MutableList<String>{
        return timezonesTitles
    }

    fun getDevicesGroupsTitles(): MutableList<String>{
        return devicesGroupsTitles
    }

    fun getMeasurementTitles(): MutableList<String>{
        return measurementTitles
    }

    /**
     * Stays 0 unless setEditingDevice receives a non-null device, so getDeviceId returns 0 in add
     * mode.
     */
    private var deviceID: Int = 0
    /**
     * Copies an existing device field by field into the form model; each !! throws a
     * NullPointerException if device_data, icon_colors or the read field is null, leaving the
     * model partly filled.
     */
    fun setEditingDevice(device: Device?){
        deviceEditable = device
        if (deviceEditable != null){
            deviceID = deviceEditable!!.id
            // device_data is dereferenced with !! here first, so a device without it fails before
            // any other field is copied.
            this.device.tail_color = deviceEditable!!.device_data!!.tail_color
            // toString on a null name produces the text "null", not an empty string; the same
            // holds for imei and expiration_date below.
            this.device.name = deviceEditable!!.name.toString()
            this.device.imei = deviceEditable!!.device_data?.imei.toString()
            this.device.expiration_date = deviceEditable!!.device_data?.expiration_date.toString()
            this.device.icon_id = deviceEditable!!.device_data?.icon_id!!
            this.device.fuel_measurement_id = deviceEditable!!.device_data?.fuel_measurement_id!!
            this.device.tail_length = deviceEditable!!.device_data?.tail_length!!
            this.device.min_moving_speed = deviceEditable!!.device_data?.min_moving_speed!!
            this.device.min_fuel_fillings = deviceEditable!!.device_data?.min_fuel_fillings!!
            this.device.min_fuel_thefts = deviceEditable!!.device_data?.min_fuel_thefts!!
            this.device.fuel_quantity = deviceEditable!!.device_data?.fuel_quantity!!
            this.device.fuel_price = deviceEditable!!.device_data?.fuel_price!!
            this.device.group_id = deviceEditable!!.device_data?.group_id!!
            this.device.device_icons_type = deviceEditable!!.device_data?.icon_type!!
            this.device.timezone_id = deviceEditable!!.device_data?.timezone_id!!

            this.device.icon_moving = deviceEditable!!.icon_colors?.moving!!
            this.device.icon_stopped = deviceEditable!!.icon_colors?.stopped!!
            this.device.icon_offline = deviceEditable!!.icon_colors?.offline!!
            this.device.icon_engine = deviceEditable!!.icon_colors?.engine!!

            this.device.sim_number = deviceEditable!!.device_data?.sim_number!!
            this.device.vin = deviceEditable!!.device_data?.vin!!
            this.device.device_model = deviceEditable!!.device_data?.device_model!!
            this.device.plate_number = deviceEditable!!.device_data?.plate_number!!
            this.device.registration_number = deviceEditable!!.device_data?.registration_number!!
            this.device.object_owner = deviceEditable!!.device_data?.object_owner!!
            // Notes are not taken from the existing device and always start empty when editing.
            this.device.additional_notes = ""
        }
    }

    /**
     * These setters store form input straight into the model with no validation or trimming.
     */
    fun setDeviceName(name: String){
        device.name = name
    }

    fun setDeviceImei(imei: String){
        device.imei = imei
    }

    fun setDeviceExpirationDate(expirationDate: String){
        device.expiration_date = expirationDate
    }

    fun setDeviceSimNumber(deviceSimMumber: String){
        device.sim_number = deviceSimMumber
    }

    fun setDeviceModel(deviceModel: String){
        device.device_model = deviceModel
    }

    fun setPlateNumber(plateNr: String){
        device.plate_number = plateNr
    }

    fun setVin(vin: String){
        device.vin = vin
    }

    fun setRegNumber(regNumber: String){
        device.registration_number = regNumber
    }

    fun setObjectOwner(owner: String){
        device.object_owner = owner
    }

    /**
     * Km per liter is stored in the model's fuel_quantity field.
     */
    fun setKmPerLiter(kmPerLiter: String){
        device.fuel_quantity = kmPerLiter
    }

    fun setCostPerLiter(costPerLiter: String){
        device.fuel_price = costPerLiter
    }

    fun setAdditionalNote(additionalNote: String){
        device.additional_notes = additionalNote
    }

    fun setMinMovingSpeed(minMovingSpeed: Int){
        device.min_moving_speed = minMovingSpeed
    }

    /**
     * The minimum fuel difference is stored as min_fuel_fillings.
     */
    fun setMinFuelDiff(minFuelDiff: Int){
        device.min_fuel_fillings = minFuelDiff
    }

    fun setMinFuelThefts(minFuelThefts: Int){
        device.min_fuel_thefts = minFuelThefts
    }

    fun setTailLength(length: Int){
        device.tail_length = length
    }

    fun setTailColor(color: String){
        device.tail_color = color
    }

    /**
     * Getters read the current model, so they reflect both pre-filled values and later setter
     * calls.
     */
    fun getDeviceName() = device.name

    fun getDeviceImei() = device.imei

    fun getDeviceExpirationDate() = device.expiration_date

    fun getDeviceSimNumber() = device.sim_number

    fun getDeviceModel() = device.device_model

    fun getDevicePlateNumber() = device.plate_number

    fun getDeviceVin() = device.vin

    fun getRegNumber() = device.registration_number

    fun getObjectOwner() = device.object_owner

    fun getKmPerLiter() = device.fuel_quantity

    fun getCostPerLiter() = device.fuel_price

    fun getAdditionalNotes() = device.additional_notes

    fun getMinMovingSpeed() = device.min_moving_speed

    fun getDeviceMinFuellDiff() = device.min_fuel_fillings

    fun getMinFuelThefts() = device.min_fuel_thefts

    fun getTailColor() = device.tail_color

    fun getTailLength() = device.tail_length

    /**
     * Linear search by id that returns the first match; "Default" comes back when no id matches,
     * including when the list is not loaded yet. E.g. fuel_measurement_id 3 with entries of ids 1
     * and 3 returns the second entry's title.
     */
    fun getMeasurement(): String{
        measurement.forEach { m ->
            if (m.id == device.fuel_measurement_id){
                return m.title
            }
        }
        return "Default"
    }

    fun getTimeAdjust(): String{
        // A timezone id of 0 skips the search and falls through to "Default"; the assignment
        // itself changes nothing.
        if (device.timezone_id == 0){ device.timezone_id = 0 }
        else {
            timezones.forEach { t ->
                if (t.id == device.timezone_id){
                    return t.title
                }
            }
            // A non-zero id with no matching timezone yields an empty string rather than
            // "Default", e.g. id 7 when only ids 1 and 2 are loaded.
            return ""
        }
        return "Default"
    }

    /**
     * Group id 0 or an id with no match gives "Ungrouped"; if several groups share the id, the
     * last one's title wins because the loop does not stop.
     */
    fun getGroup(): String{
        var group = "Ungrouped"
        if (device.group_id != 0){
            devicesGroups.forEach { g ->
                if (g.id == device.group_id){
                    group = g.title
                }
            }
        }
        return group
    }

    /**
     * position must be a valid index into the measurement list, otherwise an
     * IndexOutOfBoundsException is thrown before the id is stored.
     */
    fun setMeasurnametsId(position: Int){
        Log.e("device" ,"Selected measurement --->>> Title: ${measurement[position].title} Id: ${measurement[position].id}")
        device.fuel_measurement_id = measurement[position].id
    }

    /**
     * Stores the timezone's id, not its title or value, so getTimeAdjust can later look the title
     * up again.
     */
    fun setTimeAdjust(position: Int){
        Log.e("device" ,"Selected timezone --->>> Title: ${timezones[position].title} Id: ${timezones[position].id}")
        device.timezone_id = timezones[position].id
    }

    /**
     * Same indexing rule as the other selectors: position comes from the group title list built in
     * the same order.
     */
    fun setDeviceGroup(position: Int){
        val group = devicesGroups[position]
        Log.e("device" ,"Selected group --->>> Title: ${group.title} Id: ${group.id}")
        device.group_id = group.id
    }

    fun getDeviceId(): Int{
        return deviceID
    }

    fun getDeviceIconId(): Int{
        return device.icon_id
    }

    /**
     * Type and icon id are always written together so the model never pairs an icon id with a
     * stale type.
     */
    fun setDeviceIconId(type: String, iconId: Int){
        Log.e("iconId", "id:::: $iconId")
        Log.e("iconId", "type:::: $type")
        device.device_icons_type = type
        device.icon_id = iconId
    }

    fun setDeviceArrowInfo(arrowData: ArrowsColorsModel){
        // Arrow icons force the type "arrow" before the four state colours are copied.
        setDeviceIconId("arrow", arrowData.icon_id)
        device.icon_engine = arrowData.icon_engine
        device.icon_moving = arrowData.icon_moving
        device.icon_offline = arrowData.icon_offline
        device.icon_stopped = arrowData.icon_stopped
        Log.e("arrow", "setup finished, exmpl: engine color ${device.icon_engine}")
    }

    /**
     * Empty colour strings are skipped so the new ArrowsColorsModel keeps its own default for that
     * state.
     */
    fun getDeviceArrowColorModel(): ArrowsColorsModel{
        val arrowsColorsModel = ArrowsColorsModel()

        if (device.icon_engine != ""){
            arrowsColorsModel.icon_engine = device.icon_engine
        }
        if (device.icon_moving != ""){
            arrowsColorsModel.icon_moving = device.icon_moving
        }
        if (device.icon_offline != ""){
            arrowsColorsModel.icon_offline = device.icon_offline
        }
        if (device.icon_stopped != ""){
            arrowsColorsModel.icon_stopped = device.icon_stopped
        }

        return arrowsColorsModel
    }

    fun getDeviceCreationModel(): DeviceCreationModel{
        return device
    }

    fun updateDevice(deviceId: Int, device: DeviceCreationModel){
        val mapper = ObjectMapper()
        // Jackson turns the model's bean properties into a map, which toMap copies into a
        // read-only map used as the request parameters.
        val props = mapper.convertValue(device, Map::class.java)
        val parameters = (props as Map<String, Any>).toMap()

        // The request runs asynchronously; this method returns at once and the outcome arrives
        // only through the callback.
        NetworkingManager().editDevice(deviceId, parameters)
            .enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    // A transport failure, such as no connection, reports the throwable's message,
                    // which may be null.
                    viewModel.setErrorMessage(t.localizedMessage)
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    handleResponse(response)
                }
            })
    }

    fun createDevice(device: DeviceCreationModel){
        val mapper = ObjectMapper()
        val props = mapper.convertValue(device, Map::class.java)
        val parameters = (props as Map<String, Any>).toMap()

        // Sends the same flattened model as updateDevice, but with no device id.
        NetworkingManager().createDevice(parameters)
            .enqueue(object : Callback<Void>{
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    viewModel.setErrorMessage(t.localizedMessage)
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    handleResponse(response)
                }
            })
    }

    /**
     * Shared by create and update: success sets the call response to true; otherwise the error
     * body is parsed, falling back to a generic string resource when the body is absent.
     */
    private fun handleResponse(response: Response<Void>) {
        /**
         * Check if the call is successful
         */
        when(response.isSuccessful){
            true -> viewModel.setCallResponse(true)
            false -> {
                val error = response.errorBody()
                if (error != null) viewModel.setErrorMessage(NetworkingHelper.handleErrorBody(error))
                else viewModel.setErrorMessage(appContext.getString(R.string.something_wrong))
            }
        }
    }

}
