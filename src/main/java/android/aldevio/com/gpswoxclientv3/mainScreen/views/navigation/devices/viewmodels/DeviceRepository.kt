/*
 * Sends a device's active flag to the server and reports the outcome back through the owning
 * DevicesViewModel. changeDeviceActiveStatus checks the device first, then makeUpdateCall enqueues
 * an asynchronous request. Its callback later posts either the device, on success, or an error
 * message string, so callers get the result through the viewmodel's observers rather than as a
 * return value.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.viewmodels

import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeviceRepository(val viewModel: DevicesViewModel){


    fun changeDeviceActiveStatus(deviceCheck: Device) {
        // Only a device whose device_data holds a non-null active value goes on to the request.
        // The id is passed along but never checked.
        if (deviceValid(deviceCheck.id, deviceCheck.device_data?.active))
        {
            makeUpdateCall(deviceCheck)
        }else{
            viewModel.setErrorMessage("response_just_error")
        }
    }


    private fun makeUpdateCall(device: Device)
    {
        // The non-null assertion relies on deviceValid having already rejected a null active
        // value.
        val active = device.device_data?.active!!

        NetworkingManager().changeDeviceActiveStatus(device.id, active).enqueue(object :
            Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {

                viewModel.setErrorMessage("response_just_error")
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {

                if (response.isSuccessful)
                {
                    viewModel.setSuccessInfo(device)

                }else{

                    // A server error body is turned into a message by NetworkingHelper. Without a
                    // body, a fixed string is reported instead.
                    if (response.errorBody() != null){

                        viewModel.setErrorMessage(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    }else{

                        viewModel.setErrorMessage("response_error_no_message")
                    }
                }

            }
        })
    }

    private fun deviceValid(id: Int, active: Int?): Boolean {


        if (active == null)
        {
            return false
        }

        return true
    }
}
