/*
 * Fetches one page of a device's events with Retrofit and reports the outcome to the
 * DeviceEventsViewModel that owns this repository. The request runs asynchronously, and each
 * outcome ends in a call back into the view model: either a last-page number followed by the
 * page's events, or an error message.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceEvents.viewmodelRepository

import android.aldevio.com.gpswoxclientv3.models.notifications.NotificationsResult
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeviceEventsRepository(val viewModel: DeviceEventsViewModel) {

    fun getDeviceEventsEvents(page: Int, id: Int) {
        val call = NetworkingManager().getDeviceEvents(page, id)
        call.enqueue(object : Callback<NotificationsResult> {
            override fun onFailure(call: Call<NotificationsResult>, t: Throwable) {
                // If the Throwable has no localized message, nothing is reported and the view
                // model's loading flag is left unchanged.
                t.localizedMessage?.let { viewModel.setErrorMessage(it) }
            }

            override fun onResponse(call: Call<NotificationsResult>, response: Response<NotificationsResult>) {
                if (response.isSuccessful && response.body() != null) {
                    val result = response.body()!!
                    // The last page is reported before the events because setDeviceEventsList
                    // later clears the loading flag that setLastPage sets.
                    viewModel.setLastPage(result.notificationsData?.last_page!!)
                    viewModel.setDeviceEventsList(result.notificationsData?.eventsList!!)
                } else if (response.errorBody() != null) {
                    // A non-success response with an error body is turned into a message by
                    // NetworkingHelper.
                    val errorMessage: String = NetworkingHelper.handleErrorBody(response.errorBody()!!)
                    viewModel.setErrorMessage(errorMessage)
                } else {
                    //base case, add string for translatable string
                    viewModel.setErrorMessage("response_just_error")
                }
            }
        })
    }
}
