/*
 * Runs the alert list's network calls and reports each outcome to the AlertsViewModel it was built
 * with, not to the caller. Each public method enqueues one asynchronous Retrofit call from
 * NetworkingManager and returns before the reply arrives. The callbacks share one three-way
 * handling: a successful response with a body goes to a view model update method, an error body is
 * decoded by NetworkingHelper into a message for setGlobalError, and any other reply sets the
 * generic error string. Transport failures go through handleErrorOnTryCatch.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.SuccessResponse
import android.aldevio.com.gpswoxclientv3.models.alerts.Alert
import android.aldevio.com.gpswoxclientv3.models.alerts.GetAlertsResponse
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlertsRepository(
    private val app: Application,
    private val viewModel: AlertsViewModel
) {

    /**
     * Fetches the alerts and, on success, hands items.alerts from the body to the view model as
     * its new list.
     */
    fun getAllAlerts() {
        NetworkingManager.invoke()
            .getAlerts()
            .enqueue(object : Callback<GetAlertsResponse?> {
                override fun onFailure(call: Call<GetAlertsResponse?>, error: Throwable) {
                    handleErrorOnTryCatch(error)
                }

                override fun onResponse(call: Call<GetAlertsResponse?>, response: Response<GetAlertsResponse?>) {
                    // A 2xx reply with a null body is treated as an error, not as an empty list.
                    if (response.isSuccessful && response.body() != null) {
                        viewModel.setAlertsList(response.body()!!.items.alerts)
                    } else if (response.errorBody() != null) {
                        viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    } else {
                        viewModel.setGlobalError(app.getString(R.string.errorHappened))
                    }
                }
            })
    }

    /**
     * Sends the alert's id with its active flag exactly as it is in the given Alert; nothing is
     * toggled here. On success the view model gets the same Alert object to update its list.
     */
    fun editActiveStatus(alert: Alert) {
        NetworkingManager.invoke()
            .changeAlertStatus(alert.id, alert.active)
            .enqueue(object : Callback<SuccessResponse?> {
                override fun onFailure(call: Call<SuccessResponse?>, error: Throwable) {
                    handleErrorOnTryCatch(error)
                }

                override fun onResponse(call: Call<SuccessResponse?>, response: Response<SuccessResponse?>) {
                    if (response.isSuccessful && response.body() != null) {
                        viewModel.updateListAfterActiveStatusChange(alert)
                    } else if (response.errorBody() != null) {
                        viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    } else {
                        viewModel.setGlobalError(app.getString(R.string.errorHappened))
                    }
                }
            })
    }

    /**
     * The view model removes the alert only after the server confirms with a body; on any error
     * only an error message is set.
     */
    fun deleteAlert(alert: Alert) {
        NetworkingManager.invoke()
            .deleteAlert(alert.id)
            .enqueue(object : Callback<SuccessResponse?> {
                override fun onFailure(call: Call<SuccessResponse?>, error: Throwable) {
                    handleErrorOnTryCatch(error)
                }

                override fun onResponse(call: Call<SuccessResponse?>, response: Response<SuccessResponse?>) {
                    if (response.isSuccessful && response.body() != null) {
                        viewModel.updateListAfterDelete(alert)
                    } else if (response.errorBody() != null) {
                        viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    } else {
                        viewModel.setGlobalError(app.getString(R.string.errorHappened))
                    }
                }
            })
    }

    /**
     * Used by all three onFailure callbacks. It shows the throwable's localized message, or the
     * generic error string when that message is null.
     */
    private fun handleErrorOnTryCatch(error: Throwable) {
        viewModel.setGlobalError(error.localizedMessage ?: app.getString(R.string.errorHappened))
    }
}
