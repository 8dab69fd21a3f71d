/*
 * Fetches map data for the main screen from the server and hands each result to the
 * MainScreenRepository passed in at construction. Geofences, devices, device edit data, latest
 * device updates and user POIs are requested asynchronously through the service returned by
 * NetworkingManager.invoke(). Each Retrofit callback decides whether the result, an error message
 * or a fallback to the local database reaches the repository. Latest device updates pass through
 * convertToDevices, which rebuilds Device objects from flat fields and JSON strings before a
 * single batch notification. Address lookups instead use a separate service built at construction
 * with a scalars converter and a stored base URL, and run on the IO dispatcher.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.repositorys.Remote

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.repositorys.MainScreenRepository
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.aldevio.com.gpswoxclientv3.models.devices.Sensor
import android.aldevio.com.gpswoxclientv3.models.devices.ServiceItem
import android.aldevio.com.gpswoxclientv3.models.devices.TailItem
import android.aldevio.com.gpswoxclientv3.models.devices.UpdateDevicesResponse
import android.aldevio.com.gpswoxclientv3.models.devices.devices_update.DeviceUpdated
import android.aldevio.com.gpswoxclientv3.models.edit_device.EditDeviceResponse
import android.aldevio.com.gpswoxclientv3.models.geofences.GeofencesGetResult
import android.aldevio.com.gpswoxclientv3.models.geofences.GeofencesItems
import android.aldevio.com.gpswoxclientv3.models.poi.userPois.UserPoisResponse
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.prirara.shpref.ShPref
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Two services are in play: the one from NetworkingManager.invoke(), used by every enqueued
 * request, and the instance in networkingManager, created in init and used only by getAddress.
 */
class RemoteMapActivityData(
    private val app: Application, private val mainScreenRepository: MainScreenRepository
) {
    /**
     * Assigned in init during construction, so it is set before any method can run; its only use
     * is creating networkingManager.
     */
    private lateinit var retrofit: Retrofit
    private lateinit var networkingManager: NetworkingManager
    /**
     * Only getAddress switches to this dispatcher; the other methods rely on Retrofit's enqueue to
     * run the call in the background and report back through callbacks.
     */
    private val ioDispatcher = Dispatchers.IO

    /**
     * Delivers geofences to the repository on success; a successful response whose body, items or
     * geofences list is null is reported as an error message, while a transport failure in
     * onFailure falls back to geofences stored in the local database instead of reporting an
     * error.
     */
    fun getGeofences() {
        NetworkingManager.invoke().getGeofences()
            .enqueue(object : Callback<GeofencesGetResult?> {
                override fun onResponse(
                    call: Call<GeofencesGetResult?>,
                    response: Response<GeofencesGetResult?>
                ) {
                    // isSuccessful means an HTTP 2xx status; the body can still be null, which is
                    // why the null chain below is checked.
                    if (response.isSuccessful) {
                        val result: GeofencesGetResult? = response.body()
                        val items: GeofencesItems? = result?.items
                        val geofences = items?.geofences
                        if (geofences != null) {
                            Log.i(TAG, "getGeofences onResponse: Geofences received")
                            mainScreenRepository.setGeofencesResult(geofences)
                        } else {
                            Log.e(
                                TAG,
                                "getGeofences onResponse: Error while getting geofences (remote) was null"
                            )
                            mainScreenRepository.setErrorMessage("getGeofences onResponse: Error while getting geofences (remote) was null")
                            return
                        }
                    } else {
                        val errorMessage: String =
                            "getGeofences onResponse: Error: " + response.errorBody()
                        Log.e(TAG, errorMessage)
                        mainScreenRepository.setErrorMessage(errorMessage)
                    }
                }

                override fun onFailure(call: Call<GeofencesGetResult?>, t: Throwable) {
                    Log.e(TAG, "getGeofences onFailure: " + t.getLocalizedMessage())
                    mainScreenRepository.fetchGeofencesFromDatabase()
                }
            })
    }

    /**
     * Same pattern as getGeofences: a non-null list reaches setDevicesResult, a null body or HTTP
     * error becomes an error message, and only a network-level failure in onFailure falls back to
     * the database.
     */
    fun getDevices() {
        NetworkingManager.invoke().getDevices()
            .enqueue(object : Callback<List<DevicesCallResult>?> {
                override fun onResponse(
                    call: Call<List<DevicesCallResult>?>,
                    response: Response<List<DevicesCallResult>?>
                ) {
                    if (response.isSuccessful) {
                        val devices: List<DevicesCallResult>? = response.body()
                        if (devices != null) {
                            Log.i(TAG, "getDevices onResponse: Devices received")
                            mainScreenRepository.setDevicesResult(devices)
                        } else {
                            Log.e(
                                TAG,
                                "getDevices onResponse: Error while getting devices (remote) was null"
                            )
                            mainScreenRepository.setErrorMessage("getDevices onResponse: Error while getting devices (remote) was null")
                            return
                        }
                    } else {
                        // Handle error
                        val errorMessage: String =
                            ("getDevices onResponse: HTTP " + response.code()
                                    + " error while getting devices: " + (response.errorBody()
                                ?.string() ?: "Unknown error"))
                        // For a 404 with a body, the log reads "getDevices onResponse: HTTP 404
                        // error while getting devices: " followed by the body text, and the
                        // repository receives that same text prefixed with "Error while getting
                        // devices (remote): "; a missing error body is shown as "Unknown error".
                        // string() reads the body stream, so it can only be read once.
                        Log.e(TAG, errorMessage)
                        mainScreenRepository.setErrorMessage("Error while getting devices (remote): " + errorMessage)
                    }
                }

                override fun onFailure(call: Call<List<DevicesCallResult>?>, t: Throwable) {
                    Log.e(TAG, "getDevices onFailure: " + t.message)
                    mainScreenRepository.fetchDevicesFromDatabase()
                }
            })
    }

    /**
     * Requests the edit data for one device by id; a non-null body is stored through
     * saveEditDeviceResult, a null body, an HTTP error without a body or a transport failure is
     * reported to the repository as an error message.
     */
    fun fetchDevicesEditInfo(deviceId: Int) {
        NetworkingManager.invoke().editCreateDeviceData(deviceId)
            .enqueue(object : Callback<EditDeviceResponse?> {
                override fun onResponse(
                    call: Call<EditDeviceResponse?>,
                    response: Response<EditDeviceResponse?>
                ) {
                    if (response.isSuccessful) {
                        val data: EditDeviceResponse? = response.body()
                        if (data != null) {
                            mainScreenRepository.saveEditDeviceResult(data)
                        } else {
                            Log.e(
                                TAG,
                                "fetchDevicesEditInfo onResponse: Error while getting device edit info (remote) was null"
                            )
                            mainScreenRepository.setErrorMessage("fetchDevicesEditInfo onResponse: Error while getting device edit info (remote) was null")
                        }
                    } else {
                        // Handle error response
                        if (response.errorBody() != null) {
                            // The !! holds because this branch is entered only after errorBody()
                            // returned non-null for the same response.
                            val errorBody: ResponseBody = response.errorBody()!!
                            val errorMessage: String? = NetworkingHelper.handleErrorBody(errorBody)
                            Log.e(TAG, "fetchDevicesEditInfo 11111onResponse: $errorMessage")
                        } else {
                            val errorMessage: String = app.getString(R.string.errorHappened)
                            Log.e(TAG, "fetchDevicesEditInfo onResponse: $errorMessage")
                            mainScreenRepository.setErrorMessage(errorMessage)
                        }
                    }
                }

                override fun onFailure(call: Call<EditDeviceResponse?>, t: Throwable) {
                    Log.e(TAG, "fetchDevicesEditInfo onFailure: " + t.getLocalizedMessage())
                    // getLocalizedMessage can be null for some throwables, and in that case null
                    // is passed on as the error message.
                    mainScreenRepository.setErrorMessage(t.getLocalizedMessage())
                }
            })
    }

    /**
     * Polls the latest device state; only a successful response with a non-empty items list is
     * converted and forwarded, an empty list changes nothing, and every error path here only logs,
     * without notifying the repository or falling back to the database.
     */
    fun updateDevicesRequest() {
        NetworkingManager.invoke().getDevicesLatest()
            .enqueue(object : Callback<UpdateDevicesResponse?> {
                override fun onResponse(
                    call: Call<UpdateDevicesResponse?>,
                    response: Response<UpdateDevicesResponse?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val devicesResponse: UpdateDevicesResponse? = response.body()
                        if (devicesResponse != null) {
                            val items: List<DeviceUpdated> = devicesResponse.items
                            if (!items.isEmpty()) {
                                convertToDevices(items)
                            }
                        }
                    } else {
                        // Handle error or unsuccessful response
                        if (response.errorBody() != null) {
                            val errorBody: ResponseBody = response.errorBody()!!
                            val errorMessage: String? = NetworkingHelper.handleErrorBody(errorBody)
                            Log.e(TAG, "updateDevicesRequest onResponse: $errorMessage")
                        } else {
                            Log.e(
                                TAG,
                                "updateDevicesRequest onResponse: Unknown error occurred."
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<UpdateDevicesResponse?>, t: Throwable) {
                    Log.e(TAG, "updateDevicesRequest onFailure: " + t.getLocalizedMessage())
                }
            })
    }

    /**
     * Maps each DeviceUpdated to a new Device in input order, one Device per input item, then
     * notifies the repository once with the whole list.
     */
    private fun convertToDevices(updateDevicesResponse: List<DeviceUpdated>) {
        val devices: MutableList<Device?> = ArrayList<Device?>()
        for (updatedDevice in updateDevicesResponse) {
            // The TypeTokens capture the generic list types so Gson can build typed ArrayLists
            // from the JSON strings parsed below.
            val sensorListType: Type = object : TypeToken<ArrayList<Sensor?>?>() {}.getType()
            val serviceListType: Type = object : TypeToken<ArrayList<ServiceItem?>?>() {}.getType()
            val tailListType: Type = object : TypeToken<ArrayList<TailItem?>?>() {}.getType()

            val device = Device()
            device.address = updatedDevice.address
            device.altitude = updatedDevice.altitude
            // Device keeps course as text, so the value is stored in its toString form.
            device.course = updatedDevice.course.toString()
            device.device_data = updatedDevice.device_data
            device.distance_unit_hour = updatedDevice.distance_unit_hour
            device.driver_data = updatedDevice.driver_data
            device.engine_status = updatedDevice.engine_status
            device.icon_color = updatedDevice.icon_color
            device.icon_colors = updatedDevice.icon_colors
            device.id = updatedDevice.id
            device.lat = updatedDevice.lat
            device.lng = updatedDevice.lng
            device.name = updatedDevice.name
            device.online = updatedDevice.online
            device.power = updatedDevice.power
            device.protocol = updatedDevice.protocol
            // Set from the local wall-clock time in milliseconds at the moment of conversion, not
            // taken from the server response.
            device.timestamp_offset = System.currentTimeMillis()

            // Safely handle the sensors parsing
            if (updatedDevice.sensors != null
                && updatedDevice.sensors != ""
                && !updatedDevice.sensors!!.isBlank()
            ) {
                // sensors, services and tail arrive as JSON strings; a null, empty or
                // whitespace-only string leaves the matching Device field at its default.
                // Malformed JSON makes Gson throw, and nothing in this method catches that.
                val sensors: ArrayList<Sensor?>? =
                    Gson().fromJson<ArrayList<Sensor?>?>(updatedDevice.sensors, sensorListType)
                if (sensors != null) {
                    device.sensors = sensors as ArrayList<Sensor>
                }
            }

            // Safely handle the services parsing
            if (updatedDevice.services != null
                && updatedDevice.services != ""
                && !updatedDevice.services!!.isBlank()
            ) {
                // Parsed the same way as sensors, into the Device's serviceItems field.
                val services: ArrayList<ServiceItem?>? =
                    Gson().fromJson<ArrayList<ServiceItem?>?>(
                        updatedDevice.services, serviceListType
                    )
                if (services != null) {
                    device.serviceItems = services as ArrayList<ServiceItem>
                }
            }

            // Safely handle the tail parsing
            if (updatedDevice.tail != null
                && updatedDevice.tail != ""
                && !updatedDevice.tail!!.isBlank()
            ) {
                // When the tail parses, the device's current lat and lng are appended as its last
                // point, so the trail ends at the position from this update; if tail is absent or
                // blank, no current point is added either.
                val tails: ArrayList<TailItem?>? =
                    Gson().fromJson<ArrayList<TailItem?>?>(updatedDevice.tail, tailListType)
                if (tails != null) {
                    device.tail = tails as ArrayList<TailItem>

                    // Append the device's current position to the tail
                    val tail: TailItem = TailItem()
                    // Coordinates are stored as strings via toString, so a lat of 54.5 becomes
                    // "54.5".
                    tail.lat = device.lat.toString()
                    tail.lng = device.lng.toString()
                    device.tail.add(tail)
                }
            }

            device.speed = updatedDevice.speed
            device.stop_duration = updatedDevice.stop_duration
            device.time = updatedDevice.time
            device.timestamp = updatedDevice.timestamp.toLong()
            device.unit_of_altitude = updatedDevice.unit_of_altitude
            device.unit_of_capacity = updatedDevice.unit_of_capacity
            device.unit_of_distance = updatedDevice.unit_of_distance

            devices.add(device)
        }

        // Trigger any necessary updates
        if (devices.size > 0) {
            // One call per batch; with an empty input list, devices stays empty and no update is
            // sent.
            mainScreenRepository.onDevicesUpdated(devices)
        }
    }

    /**
     * Loads the user's POI map icons; a non-empty list goes to prepareUserPoisList, an empty or
     * missing list is only logged, and HTTP or transport errors become an error message for the
     * repository.
     */
    fun fetchUserPois() {
        NetworkingManager.invoke().getUserPois()
            .enqueue(object : Callback<UserPoisResponse?> {
                override fun onResponse(
                    call: Call<UserPoisResponse?>,
                    response: Response<UserPoisResponse?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val poisResponse: UserPoisResponse? = response.body()
                        if (poisResponse != null && !poisResponse.items.mapIcons.isEmpty()) {
                            val poiList = poisResponse.items.mapIcons
                            mainScreenRepository.prepareUserPoisList(poiList)
                        } else {
                            Log.e(
                                TAG,
                                "fetchUserPois onResponse: Response body or items are null or empty."
                            )
                        }
                    } else {
                        if (response.errorBody() != null) {
                            val errorBody: ResponseBody = response.errorBody()!!
                            // handleErrorBody's result is typed nullable, and a null result is
                            // passed on to setErrorMessage as is.
                            val errorMessage: String? = NetworkingHelper.handleErrorBody(errorBody)
                            Log.e(TAG, "fetchUserPois onResponse: $errorMessage")
                            mainScreenRepository.setErrorMessage(errorMessage)
                        } else {
                            val errorMessage: String = app.getString(R.string.errorHappened)
                            Log.e(TAG, "fetchUserPois onResponse: $errorMessage")
                            mainScreenRepository.setErrorMessage(errorMessage)
                        }
                    }
                }

                override fun onFailure(call: Call<UserPoisResponse?>, t: Throwable) {
                    // Falls back to the errorHappened string resource when the throwable has no
                    // localized message, so the repository always receives text on this path.
                    val errorMessage: String =
                        if (t.getLocalizedMessage() != null) t.getLocalizedMessage() else app.getString(
                            R.string.errorHappened
                        )
                    Log.e(TAG, "fetchUserPois onFailure: $errorMessage")
                    mainScreenRepository.setErrorMessage(errorMessage)
                }
            })
    }

    /**
     * Suspends while the lookup runs on the IO dispatcher and returns its result, which may be
     * null, to the caller's context.
     */
    suspend fun getAddress(lat: Double, lng: Double): String? {
        return withContext(ioDispatcher) {
            // Uses the instance built in init with the scalars converter, not the one from
            // NetworkingManager.invoke().
            networkingManager.getAddress(lat, lng)
        }
    }

    init {
        // The base URL comes from the stored "base_app_url" preference, with a fixed default when
        // it is absent; Retrofit's builder rejects a base URL whose path does not end in "/", so a
        // stored value must keep that form or construction throws.
        retrofit =
            Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(
                    ShPref.getString(
                        "base_app_url",
                        "http://203.0.113.10/"
                    )
                ).build()
        networkingManager = retrofit.create(NetworkingManager::class.java)
    }

    companion object {
        private const val TAG = "RemoteMapActivityData"
    }
}
