/*
 * Runs three Retrofit calls for the SMS command screen (fetch devices, fetch SMS templates, send a
 * command) and pushes every outcome into the owning SmsCommandsViewModel instead of returning
 * values. Each call builds a new NetworkingManager and is enqueued asynchronously, so results
 * arrive later through the callbacks. All three callbacks share one error ladder. A successful
 * response with no body reports the HTTP message. A failed response reports its parsed error body,
 * or the app's generic error string if it has none. A transport failure reports the throwable's
 * localized message, or the generic string if that is null.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.smsCommand

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.SuccessResponse
import android.aldevio.com.gpswoxclientv3.models.commands.smsCommands.SmsTemplatesResponse
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SmsCommandsRepository(private val viewModel: SmsCommandsViewModel, private val app: Application) {

    /**
     * Merges the items of every returned result into one flat device list. For example, two
     * results holding 2 and 3 items give a single list of 5 Devices, kept in the server's order.
     */
    fun getDevicesList() {
        NetworkingManager().getDevices()
                .enqueue(object : Callback<List<DevicesCallResult>> {
                    override fun onResponse(call: Call<List<DevicesCallResult>>, response: Response<List<DevicesCallResult>>) {
                        if (response.isSuccessful)
                            // The elvis branch runs only when the body is null, because the let
                            // block otherwise yields Unit, which is non-null.
                            response.body()?.let { devices ->
                                val builderList = mutableListOf<Device>()
                                val allItems = devices.map { it.items }
                                allItems.forEach {
                                    builderList.addAll(it)
                                }

                                viewModel.setDevicesList(builderList)
                            } ?: viewModel.setGlobalError(response.message())
                        else response.errorBody()?.let {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(it))

                        } ?: viewModel.setGlobalError(app.getString(R.string.errorHappened))
                    }

                    override fun onFailure(call: Call<List<DevicesCallResult>>, t: Throwable) {
                        viewModel.setGlobalError(t.localizedMessage ?: app.getString(R.string.errorHappened))

                    }

                })

    }

    /**
     * Passes the fixed argument 1 to the template request and forwards only the nested data list.
     * An empty page therefore yields an empty list, which the view model still prefixes with its
     * placeholder.
     */
    fun getTemplates() {
        NetworkingManager().getSmsTemplates(1)
                .enqueue(object : Callback<SmsTemplatesResponse> {
                    override fun onResponse(call: Call<SmsTemplatesResponse>, response: Response<SmsTemplatesResponse>) {
                        if (response.isSuccessful)
                            response.body()?.let { templatesData ->
                                val templatesList = templatesData.items.userSmsTemplates.data
                                // Only the innermost template data reaches the view model; the
                                // surrounding response fields are dropped here.
                                viewModel.setSmsTemplates(templatesList)
                            } ?: viewModel.setGlobalError(response.message())
                        else response.errorBody()?.let {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(it))

                        } ?: viewModel.setGlobalError(app.getString(R.string.errorHappened))

                    }

                    override fun onFailure(call: Call<SmsTemplatesResponse>, t: Throwable) {
                        viewModel.setGlobalError(t.localizedMessage
                                ?: app.getString(R.string.errorHappened))
                    }

                })
    }

    /**
     * Sends one message to all listed device ids in a single request. When reached through
     * SmsCommandsViewModel.sendSmsCommand, the message and id list have already been checked as
     * non-empty.
     */
    fun sendSmsCommand(selectedDevicesIds: ArrayList<Int>, message: String) {
        Log.i("SmsCommandsRepository", "$selectedDevicesIds $message")
        NetworkingManager().sendSmsCommand(message, selectedDevicesIds)
                .enqueue(object : Callback<SuccessResponse> {
                    override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                        // Only the numeric status is forwarded; the view model turns it into a
                        // boolean.
                        if (response.isSuccessful) response.body()?.let { successData ->
                            viewModel.setSendStatus(successData.status)

                        } ?: viewModel.setGlobalError(response.message())
                        else response.errorBody()?.let {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(it))
                        } ?: viewModel.setGlobalError(app.getString(R.string.errorHappened))

                    }

                    // Network or conversion failures fall back to the generic error string when
                    // the throwable carries no localized message.
                    override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                        viewModel.setGlobalError(t.localizedMessage
                                ?: app.getString(R.string.errorHappened))
                    }

                })
    }
}
