/*
 * Loads the devices, task statuses and task priorities needed to add a task, and submits new
 * tasks, through asynchronous NetworkingManager calls. The view model that owns this repository is
 * passed in, and results go back through its setters rather than return values. Each method builds
 * a fresh NetworkingManager and enqueues one call. A successful non-null body goes to the matching
 * setter. A transport failure, an empty body or an error response goes to setGlobalError. The
 * class keeps no state beyond the application (used for fallback strings) and the view model.
 */
package com.aldevio.android.Tasks.addTask

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.aldevio.com.gpswoxclientv3.models.tasks.AddTaskItem
import android.aldevio.com.gpswoxclientv3.models.tasks.TaskData
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.GetTaskPrioritiesResponse
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.GetTaskStatusesResponse
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.wrap
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddTaskRepository(private val app: Application, private val viewModel: AddTaskViewModel) {
    /**
     * Results arrive later in the callbacks, and this method returns at once. LiveData.value is
     * set directly there, so the callbacks must run on the main thread.
     */
    fun getDevicesList() {
        NetworkingManager()
            .getDevices()
            .enqueue(object : Callback<List<DevicesCallResult>> {
                override fun onFailure(call: Call<List<DevicesCallResult>>, t: Throwable) {
                    // localizedMessage may be null, so the generic string stands in and an error
                    // is always reported.
                    viewModel.setGlobalError(t.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(
                    call: Call<List<DevicesCallResult>>,
                    response: Response<List<DevicesCallResult>>) {
                    // isSuccessful covers only HTTP 2xx codes. Other codes still reach onResponse
                    // rather than onFailure.
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            val devices = mutableListOf<Device>()
                            // Flattens the items of every result into one list. For example, two
                            // results with items [a, b] and [c] give [a, b, c]. An empty body list
                            // sets an empty list, not an error.
                            body.map { it.items }.forEach { devices.addAll(it) }
                            viewModel.setDevicesList(devices)
                        } else {
                            // A 2xx response with no body reports the HTTP reason phrase, which
                            // can be an empty string.
                            viewModel.setGlobalError(response.message())
                        }
                    } else {
                        if (response.errorBody() != null) {
                            // An error body is not reported for the devices list
                        } else {
                            // With neither a body nor an error body, the user still gets the
                            // generic message.
                            viewModel.setGlobalError(app.getString(R.string.errorHappened))
                        }
                    }
                }
            })
    }

    fun getStatuses() {
        // Same success and error routing as getDevicesList, except that an error body is reported
        // here.
        NetworkingManager().getTasksStatuses()
            .enqueue(object : Callback<GetTaskStatusesResponse> {
                override fun onFailure(call: Call<GetTaskStatusesResponse>, t: Throwable) {
                    viewModel.setGlobalError(t.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(
                    call: Call<GetTaskStatusesResponse>,
                    response: Response<GetTaskStatusesResponse>) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // Only the items of the response are kept, so the view model never
                            // sees the wrapper.
                            viewModel.setTaskStatuses(body.items)
                        } else {
                            viewModel.setGlobalError(response.message())
                        }
                    } else {
                        if (response.errorBody() != null) {
                            // Whatever string NetworkingHelper.handleErrorBody returns for the
                            // error body is shown as the global error.
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(
                                response.errorBody()!!))
                        } else {
                            viewModel.setGlobalError(app.getString(R.string.errorHappened))
                        }
                    }
                }
            })
    }

    fun getTaskPriorities() {
        // Priorities take the same path as statuses and land in setTaskPriorities.
        NetworkingManager().getTaskPriorities()
            .enqueue(object : Callback<GetTaskPrioritiesResponse> {
                override fun onFailure(call: Call<GetTaskPrioritiesResponse>, t: Throwable) {
                    viewModel.setGlobalError(t.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(
                    call: Call<GetTaskPrioritiesResponse>,
                    response: Response<GetTaskPrioritiesResponse>) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            viewModel.setTaskPriorities(body.items)
                        } else {
                            viewModel.setGlobalError(response.message())
                        }
                    } else {
                        if (response.errorBody() != null) {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(
                                response.errorBody()!!))
                        } else {
                            viewModel.setGlobalError(app.getString(R.string.errorHappened))
                        }
                    }
                }
            })
    }

    /**
     * Callers are expected to have validated the item already; AddTaskViewModel.saveTask does so
     * before calling here.
     */
    fun saveTask(addTaskItem: AddTaskItem) {
        // The item is sent in its wrap() form, not as is.
        NetworkingManager()
            .addTask(addTaskItem.wrap())
            .enqueue(object : Callback<TaskData> {
                override fun onFailure(call: Call<TaskData>, t: Throwable) {
                    viewModel.setGlobalError(t.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(call: Call<TaskData>, response: Response<TaskData>) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // The created task returned by the server becomes the save result that
                            // the screen observes.
                            viewModel.setSaveObject(body)
                        } else {
                            viewModel.setGlobalError(response.message())
                        }
                    } else {
                        if (response.errorBody() != null) {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(
                                response.errorBody()!!))
                        } else {
                            viewModel.setGlobalError(app.getString(R.string.errorHappened))
                        }
                    }
                }
            })
    }
}
