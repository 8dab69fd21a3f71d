/*
 * Makes the services network calls and reports every outcome to ServicesViewModel instead of
 * returning values. Each method creates a NetworkingManager, enqueues an asynchronous Retrofit
 * call and maps the result. Data goes to setServices or updateListAfterDelete, and any problem
 * becomes a single message through setGlobalError.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services

import android.annotation.SuppressLint
import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.SuccessResponse
import android.aldevio.com.gpswoxclientv3.models.services.Data
import android.aldevio.com.gpswoxclientv3.models.services.ServicesResponse
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServicesRepository(
    private val app: Application,
    private val viewModel: ServicesViewModel,
) {

    /**
     * Returns at once; the outcome reaches the view model later through one of the callbacks.
     */
    fun fetchServices(deviceId: Int) {
        NetworkingManager().getServicesByDevice(deviceId)
            .enqueue(object : Callback<ServicesResponse> {
                // Transport failures, such as having no connection, arrive here. The exception's
                // text is used, or a generic string when it has none.
                override fun onFailure(call: Call<ServicesResponse>, t: Throwable) {
                    viewModel.setGlobalError(
                        t.localizedMessage ?: app.getString(
                            R.string.errorHappened
                        )
                    )
                }

                @SuppressLint("NullSafeMutableLiveData")
                override fun onResponse(
                    call: Call<ServicesResponse>,
                    response: Response<ServicesResponse>
                ) {
                    if (response.isSuccessful) {
                        val servicesResponse = response.body()

                        // A successful status with no body, for example HTTP 204, reports the
                        // status message, such as "No Content", as the error.
                        if (servicesResponse != null) {
                            viewModel.setServices(servicesResponse.data)
                        } else {
                            viewModel.setGlobalError(response.message())
                        }
                    } else if (response.errorBody() != null) {
                        viewModel.setGlobalError(
                            NetworkingHelper.handleErrorBody(
                                response.errorBody()!!
                            )
                        )
                    } else {
                        viewModel.setGlobalError(
                            app.getString(R.string.errorHappened)
                        )
                    }
                }
            })
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun deleteService(selectedService: Data) {
        // The server identifies the service only by its id.
        NetworkingManager().deleteServiceFromServer(selectedService.id).enqueue(object : Callback<SuccessResponse> {
            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                viewModel.setGlobalError(
                    t.localizedMessage?: app.getString(
                        R.string.errorHappened
                    )
                )
            }

            @SuppressLint("NullSafeMutableLiveData")
            override fun onResponse(
                call: Call<SuccessResponse>,
                response: Response<SuccessResponse>
            ) {
                if (response.isSuccessful) {
                    val successResponse = response.body()

                    // The list is pruned locally using the passed item, without fetching again
                    // from the server, and only after a success body has arrived.
                    if (successResponse != null) {
                        viewModel.updateListAfterDelete(selectedService)
                    } else {
                        viewModel.setGlobalError(response.message())
                    }
                } else if (response.errorBody() != null) {
                    viewModel.setGlobalError(
                        NetworkingHelper.handleErrorBody(
                            response.errorBody()!!
                        )
                    )
                } else {
                    viewModel.setGlobalError(
                        app.getString(R.string.errorHappened)
                    )
                }
            }
        })
    }
}
