/*
 * Builds create and update requests for a device group from the view model's selected devices and
 * reports each outcome back to that view model. Both request methods read the id list, reject it
 * above 150 entries, then enqueue a Retrofit call whose success path goes through handleResponse.
 * setLastSavedList fills the view model's lastSavedList on an IO coroutine, and
 * getLastSavedListIds later reads that list to collect the ids of selected devices.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.viewmodels.SaveEditDevicesGroupsFragmentDialogViewModel
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.PutDevicesGroupResponse
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddEditGroupRepository(val viewModel: SaveEditDevicesGroupsFragmentDialogViewModel) {

    fun updateGroup() {
        val idsList = viewModel.getLastSavedListIDS()
        // A list of 151 ids stops here before any network call, while exactly 150 still passes.
        if (idsList.size > 150) {
            viewModel.notifyViewAboutError("Group can have less that 150 devices")
            return
        }
        // The group with groupId is sent the current title and ids, and the result arrives
        // asynchronously through the callback below.
        NetworkingManager().updateGroup(viewModel.groupId, viewModel.groupTitle, idsList)
                .enqueue(object : Callback<PutDevicesGroupResponse> {
                    override fun onFailure(call: Call<PutDevicesGroupResponse>, t: Throwable) {
                        viewModel.notifyViewAboutError(t.localizedMessage)
                    }

                    override fun onResponse(
                        call: Call<PutDevicesGroupResponse>,
                        response: Response<PutDevicesGroupResponse>
                    ) = handleResponse(response)
                })
    }

    fun createGroup() {
        val idsList = viewModel.getLastSavedListIDS()
        if (idsList.size > 150) {
            viewModel.notifyViewAboutError("Group can have less that 150 devices")
            return
        }
        // No id is sent here, unlike updateGroup, so only the title and ids describe the new
        // group.
        NetworkingManager().createGroup(viewModel.groupTitle, idsList)
                .enqueue(object : Callback<PutDevicesGroupResponse> {
                    override fun onFailure(call: Call<PutDevicesGroupResponse>, t: Throwable) {
                        viewModel.notifyViewAboutError(t.localizedMessage)
                    }

                    override fun onResponse(
                        call: Call<PutDevicesGroupResponse>,
                        response: Response<PutDevicesGroupResponse>
                    ) = handleResponse(response)
                })
    }

    /**
     * HTTP 200 with status 1 sets the recall flag, status 0 reports "status_zero", and an empty
     * body reports "response_null". A non-2xx response passes its parsed error body, or
     * "response_error_no_message" when there is none.
     */
    private fun handleResponse(response: Response<PutDevicesGroupResponse>) {
        if (response.isSuccessful) {
            response.body()?.let {
                if (it.status == 1) {
                    viewModel.setDevicesRecallStatus(true)
                } else {
                    viewModel.notifyViewAboutError("status_zero")
                }
            } ?: viewModel.notifyViewAboutError("response_null")
        } else {
            response.errorBody()?.let { viewModel.notifyViewAboutError(NetworkingHelper.handleErrorBody(it)) }
                    ?: viewModel.notifyViewAboutError("response_error_no_message")
        }
    }

    /**
     * Ids are taken in list order and only for entries whose selected flag is set, so a list with
     * no selected devices yields an empty ArrayList.
     */
    fun getLastSavedListIds(): ArrayList<Int> =
            arrayListOf<Int>().apply {
                viewModel.lastSavedList.forEach {
                    if (it.selected) add(it.id)
                }
            }

    fun setLastSavedList(copy: List<Device>) {
        // launch returns at once, so a read of lastSavedList straight after this call may not see
        // the new items yet. The items are appended without clearing, so any earlier entries
        // remain.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.lastSavedList.addAll(copy)
        }
    }
}
