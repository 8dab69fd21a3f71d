/*
 * Sends the two history requests for one device: the route history and the paged message list.
 * Jackson turns the DeviceHistoryData into a map of request values, and results or error strings
 * go back to the view model. Both calls are asynchronous Retrofit enqueues, and every outcome,
 * including an empty result, reaches the view model through one of its setters. The message page
 * counters live in the instance, so paging only advances when the same repository handles
 * successive fetchHistoryMessages calls.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.select.HistorySelectActivity
import android.aldevio.com.gpswoxclientv3.models.history.HistoryResponse
import android.aldevio.com.gpswoxclientv3.models.history.historyMessages.HistoryMessagesResponse
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryDetailsRepository(private val viewModel: HistoryDetailsViewModel,private val app: Application) {
    /**
     * Next message page to request, counting from 1. It advances only after a successful response,
     * so a failed page is requested again on the next call.
     */
    private var historyMessgaesPage: Int = 1
    /**
     * Last page the server reported. Starting equal to the page counter lets the first call
     * through.
     */
    private var lastHistoryMessagePage = 1

    fun getDeviceHistory(data: HistorySelectActivity.DeviceHistoryData) {
        // Jackson reads the object's properties into a map, which is handed to the networking
        // call.
        val map = ObjectMapper().convertValue(data, MutableMap::class.java).toMap() as Map<String, Any>
        Log.e("getDeviceHistory", "Mapped Object: $map")

        val networkingManager = NetworkingManager()
        networkingManager.getDeviceHistory(map).enqueue(object : Callback<HistoryResponse> {
            override fun onResponse(call: Call<HistoryResponse>, response: Response<HistoryResponse>) {
                // A successful response with a null body skips this branch, and since it has no
                // error body either, it ends in the generic error message.
                if (response.isSuccessful && response.body() != null) {
                    val list = response.body()!!
                    Log.d("getDeviceHistory", "Response successful: $list")
                    if (list.items.size > 0) {
                        Log.d("getDeviceHistory", "History data found: ${list.items.size} items")
                        viewModel.prepareIncomedData(list)
                    } else {
                        Log.w("getDeviceHistory", "No history for this interval")
                        // An empty interval is reported as an ordinary message, so the activity
                        // toasts it but stays open.
                        viewModel.setGlobalActivityError("No history for this interval...")
                    }
                } else if (response.errorBody() != null) {
                    Log.e("getDeviceHistory", "Response error: ${response.code()} ${response.message()}")
                    viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                } else {
                    Log.e("getDeviceHistory", "Unknown error occurred")
                    viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                }
            }

            override fun onFailure(call: Call<HistoryResponse>, t: Throwable) {
                // localizedMessage can be null, in which case the generic string is used.
                val errorMessage = t.localizedMessage ?: app.getString(R.string.errorHappened)
                Log.e("getDeviceHistory", "Request failed: $errorMessage")
                viewModel.setGlobalActivityError(errorMessage)
            }
        })
    }

    fun fetchHistoryMessages(deviceData: HistorySelectActivity.DeviceHistoryData) {
        // Example: the server reports lastPage 3, so pages 1, 2 and 3 are fetched as the counter
        // goes from 1 to 4, and then 3 < 4 stops further requests. With lastPage 1, only the first
        // call sends a request.
        if (lastHistoryMessagePage < historyMessgaesPage) {
            Log.d("fetchHistoryMessages", "No more pages to fetch: lastHistoryMessagePage=$lastHistoryMessagePage, historyMessgaesPage=$historyMessgaesPage")
            return
        }

        val map = ObjectMapper().convertValue(deviceData, MutableMap::class.java).toMap() as Map<String, Any>
        Log.e("fetchHistoryMessages", "Mapped Object: $map")

        val networkingManager = NetworkingManager()
        networkingManager.getDeviceHistoryMessages(map, historyMessgaesPage).enqueue(object : Callback<HistoryMessagesResponse> {
            override fun onFailure(call: Call<HistoryMessagesResponse>, t: Throwable) {
                val errorMessage = t.localizedMessage ?: app.getString(R.string.errorHappened)
                Log.e("fetchHistoryMessages", "Request failed: $errorMessage")
                viewModel.setGlobalActivityError(errorMessage)
            }

            override fun onResponse(call: Call<HistoryMessagesResponse>, response: Response<HistoryMessagesResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    val list = response.body()!!
                    Log.d("fetchHistoryMessages", "Response successful: $list")

                    // The counters change only here, after a usable body, whatever the message
                    // count.
                    lastHistoryMessagePage = list.messages.lastPage
                    historyMessgaesPage++

                    if (list.messages.total > 0) {
                        Log.d("fetchHistoryMessages", "Messages data found: ${list.messages.total} messages")
                        viewModel.setHistoryMessagesDataList(list.messages.data)
                    } else {
                        Log.w("fetchHistoryMessages", "No messages found for this interval")
                        // A zero total sends "NULL", the value the activity treats as a signal to
                        // close.
                        viewModel.setGlobalActivityError("NULL")
                    }
                } else if (response.errorBody() != null) {
                    Log.e("fetchHistoryMessages", "Response error: ${response.code()} ${response.message()}")
                    viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                } else {
                    Log.e("fetchHistoryMessages", "Unknown error occurred")
                    viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                }
            }
        })
    }
}
