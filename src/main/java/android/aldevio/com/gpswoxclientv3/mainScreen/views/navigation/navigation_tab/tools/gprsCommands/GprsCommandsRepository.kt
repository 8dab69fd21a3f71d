/*
 * Runs the three network requests of the GPRS command screen and pushes each outcome into the view
 * model. Each method builds a fresh NetworkingManager call, enqueues it, and in the callback
 * routes a usable body to the matching view model setter and failures to setGlobalError. Nothing
 * is kept here between calls: the view model stores the results and supplies the device id and
 * command type. The view model assigns LiveData.value, which must happen on the main thread, so
 * these callbacks have to be delivered there.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.SendCommandDataResponse
import android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.SendGprsCommandResponse
import android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.deviceCommands.DeviceCommandsResponse
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the view model to report into, and the Application, which is used only to read the
 * fallback errorHappened string.
 */
class GprsCommandsRepository(private val viewModel: GprsCommandsViewModel,
                             private val app: Application) {
    /**
     * Loads the data the send-command form needs. A 2xx reply with no body is reported as an error
     * using the HTTP status message.
     */
    fun getData() {
        val call: Call<SendCommandDataResponse> = NetworkingManager().getSendCommandData()
        call.enqueue(object : Callback<SendCommandDataResponse> {
            override fun onResponse(
                call: Call<SendCommandDataResponse>,
                response: Response<SendCommandDataResponse>
            ) {
                // isSuccessful covers 2xx codes. Otherwise an error body is decoded by
                // NetworkingHelper, and when there is none the generic errorHappened string is
                // shown.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        viewModel.setSendCommandData(body)
                    } else {
                        viewModel.setGlobalError(response.message())
                    }
                } else {
                    if (response.errorBody() != null)
                        viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    else
                        viewModel.setGlobalError(app.getString(R.string.errorHappened))
                }
            }

            // Transport failures, such as no connection or an unparsable reply, report the
            // throwable's localized message, or the generic string when it is null.
            override fun onFailure(call: Call<SendCommandDataResponse>, t: Throwable) {
                viewModel.setGlobalError(
                    t.localizedMessage ?: app.getString(R.string.errorHappened)
                )
            }
        })
    }

    /**
     * The id comes in as the text held by the device picker. toInt throws NumberFormatException on
     * non-numeric text before any request is made.
     */
    fun getDeviceCommands(id: String) {
        val call: Call<List<DeviceCommandsResponse>> =
            NetworkingManager()
                .getDeviceCommands(deviceId =  id.toInt())
        call.enqueue(object : Callback<List<DeviceCommandsResponse>> {
            override fun onResponse(
                call: Call<List<DeviceCommandsResponse>>,
                response: Response<List<DeviceCommandsResponse>>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        viewModel.setDeviceCommands(body)
                    } else {
                        viewModel.setGlobalError(response.message())
                    }
                } else {
                    if (response.errorBody() != null)
                        viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    else
                        viewModel.setGlobalError(app.getString(R.string.errorHappened))
                }
            }

            override fun onFailure(call: Call<List<DeviceCommandsResponse>>, t: Throwable) {
                viewModel.setGlobalError(
                    t.localizedMessage ?: app.getString(R.string.errorHappened)
                )
            }
        })
    }

    /**
     * Sends one command for the given device and type. parametersMap may be null and is handed to
     * NetworkingManager unchanged.
     */
    fun sendCommand(
        selectedDeviceId: Int,
        selectedCommandType: String,
        parametersMap: Map<String, Any>?
    ) {
        val call: Call<SendGprsCommandResponse> =
            NetworkingManager()
                .sendGprsCommand(
                    deviceId = selectedDeviceId,
                    type = selectedCommandType,
                    parameters = parametersMap
                )
        call.enqueue(object : Callback<SendGprsCommandResponse> {
            override fun onResponse(call: Call<SendGprsCommandResponse>, response: Response<SendGprsCommandResponse>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // A 2xx reply can still carry a failure. An error array takes precedence
                        // over message, and only a body with neither counts as success.
                        if (body.error != null) {
                            viewModel.setGlobalError(
                                body.error!!
                                    .joinToString {
                                        it + " "
                                    }
                            )//error array
                        } else if (body.message != null) {
                            viewModel.setGlobalError(body.message!!)
                        } else {
                            viewModel.setSuccessMessage(true)
                        }
                    } else {
                        // A 2xx reply with an empty body is treated as a successful send.
                        viewModel.setSuccessMessage(true)
                    }
                } else {
                    if (response.errorBody() != null)
                        viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    else
                        viewModel.setGlobalError(app.getString(R.string.errorHappened))
                }
            }

            override fun onFailure(call: Call<SendGprsCommandResponse>, t: Throwable) {
                viewModel.setGlobalError(
                    t.localizedMessage ?: app.getString(R.string.errorHappened)
                )
            }
        })
    }
}
