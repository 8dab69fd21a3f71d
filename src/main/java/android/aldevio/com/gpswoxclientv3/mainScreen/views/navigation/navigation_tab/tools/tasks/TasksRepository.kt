/*
 * Turns Room reads and Retrofit task-API calls into setter calls on TasksSharedViewModel, the only
 * place results and errors go. Two pagination counters are shared by fetchTasks and filterTask:
 * filterTask restarts at page 1, and each later fetchTasks asks for the next page until the
 * server's last page is passed. Every network method follows the same pattern: a successful
 * response with a body updates the view model, and any other outcome sends one message to
 * setGlobalError, except an unsuccessful filterTask response that carries an error body, which
 * sends nothing. The Application is used both to open the database and to read the fallback error
 * string.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.SuccessResponse
import android.aldevio.com.gpswoxclientv3.models.tasks.AddTaskItem
import android.aldevio.com.gpswoxclientv3.models.tasks.TaskData
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.GetTaskParameters
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.GetTaskPrioritiesResponse
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.GetTaskStatusesResponse
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.GetTasksResponse
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.wrap
import android.aldevio.com.gpswoxclientv3.utils.database.AppDatabase
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model is the sink for every result, list and error message. No method returns a value,
 * so callers watch the view model to see outcomes.
 */
class TasksRepository(
    val viewModel: TasksSharedViewModel,
    private val app: Application
) {

    // database
    private val database = AppDatabase.getDatabase(app)
    /**
     * The DAO is taken once from the database and reused by every device query.
     */
    private val devicesDao = database.devicesDao()

    // pagination
    private var allTaskPages = 2
    /**
     * nextTaskPage is the page the next fetchTasks will request, and allTaskPages is the highest
     * page it may request. allTaskPages starts at 2, so the first check (2 >= 1) passes before any
     * response has reported lastPage. For example, with lastPage 3, pages 1, 2 and 3 are loaded;
     * then nextTaskPage becomes 4, 3 >= 4 is false, and fetchTasks stops calling the API.
     */
    private var nextTaskPage = 1

    // ------------------------------------------
    // -------------- database methods ----------
    // ------------------------------------------

    fun getAllDevicesList() {

        // A new IO scope is built on each call so the blocking DAO query stays off the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {

            // Reads the individual devices only, not grouped entries, in one query.
            val allDevices = devicesDao.getAllIndividualDevices()

            // Switches to the main dispatcher before handing the list over, so the view model is
            // updated on the UI thread.
            withContext(Dispatchers.Main) {

                viewModel.setAllDevicesList(allDevices)
            }
        }
    }

    // ------------------------------------------
    // -------------- network methods -----------
    // ------------------------------------------

    fun fetchTasks(taskParameters: GetTaskParameters) {

        // check if there are next pages

        if (allTaskPages >= nextTaskPage) {

            // continue and get next page

            NetworkingManager().getTasks(nextTaskPage, taskParameters.wrap()).enqueue(object : Callback<GetTasksResponse> {
                // Reached for any HTTP reply, including 4xx and 5xx. Transport-level failures go
                // to onFailure instead.
                override fun onResponse(
                    call: Call<GetTasksResponse>,
                    response: Response<GetTasksResponse>
                ) {

                    if (response.isSuccessful) {

                        // success

                        val body = response.body()

                        // A 2xx reply can still have no parsed body, for example an empty payload.
                        // That case is reported with the HTTP status message.
                        if (body != null) {

                            // The page bound is refreshed from every successful page, so if the
                            // server's page count changes, later calls follow it. The counter only
                            // advances here, so a failed request leaves nextTaskPage unchanged and
                            // the same page is asked for again on the next call.
                            allTaskPages = body.items.lastPage
                            nextTaskPage++

                            viewModel.setAllTaskList(body.items.data)

                        } else {

                            // body is null
                            viewModel.setGlobalError(response.message())
                        }

                    } else {

                        // not success

                        val errorBody = response.errorBody()

                        if (errorBody != null) {

                            // NetworkingHelper turns the raw error body into the message shown to
                            // the user.
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(errorBody))

                        } else {

                            // error body is null
                            viewModel.setGlobalError(app.getString(R.string.errorHappened))
                        }
                    }
                }

                override fun onFailure(call: Call<GetTasksResponse>, t: Throwable) {

                    // localizedMessage may be null for some exceptions, so the app's generic error
                    // string is used as a fallback.
                    val message = t.localizedMessage ?: app.getString(R.string.errorHappened)
                    viewModel.setGlobalError(message)
                }
            })
        }
    }

    /**
     * Starts a fresh, filtered listing. The page is reset to 1 and the allTaskPages check is
     * skipped, so this request is always sent even after fetchTasks has run out of pages. After a
     * successful reply, nextTaskPage is 2, so later fetchTasks calls continue the list, using
     * whatever parameters they are given.
     */
    fun filterTask(taskParameters: GetTaskParameters) {

        // == reset pagination == //

        nextTaskPage = 1

        // == call api == //

        NetworkingManager().getTasks(nextTaskPage, taskParameters.wrap()).enqueue(object : Callback<GetTasksResponse> {
            override fun onResponse(
                call: Call<GetTasksResponse>,
                response: Response<GetTasksResponse>
            ) {

                if (response.isSuccessful) {

                    // success

                    val body = response.body()

                    if (body != null) {

                        // As in fetchTasks, lastPage from this first page sets how far later
                        // fetchTasks calls may go. For example, lastPage 1 makes the next check 1
                        // >= 2 false.
                        allTaskPages = body.items.lastPage
                        nextTaskPage++

                        viewModel.setAllTaskList(body.items.data)

                    } else {

                        // body is null
                        viewModel.setGlobalError(response.message())
                    }

                } else {

                    // only a missing error body is reported here
                    if (response.errorBody() == null) {

                        // An unsuccessful reply that does carry an error body falls through
                        // without calling the view model.
                        viewModel.setGlobalError(app.getString(R.string.errorHappened))
                    }
                }
            }

            override fun onFailure(call: Call<GetTasksResponse>, t: Throwable) {

                val message = t.localizedMessage ?: app.getString(R.string.errorHappened)
                viewModel.setGlobalError(message)
            }
        })
    }

    fun fetchTasksStatuses() {

        // Statuses are not paginated. One call delivers the whole list via setTaskStatuses.
        NetworkingManager().getTasksStatuses().enqueue(object : Callback<GetTaskStatusesResponse> {
            override fun onResponse(
                call: Call<GetTaskStatusesResponse>,
                response: Response<GetTaskStatusesResponse>
            ) {
                if (response.isSuccessful) {

                    val body = response.body()

                    if (body != null) {

                        // Only items is passed on. Any other fields of the response are ignored.
                        viewModel.setTaskStatuses(body.items)

                    } else {

                        // body is null
                        viewModel.setGlobalError(response.message())
                    }


                } else {

                    val errorBody = response.errorBody()

                    if (errorBody != null) {

                        viewModel.setGlobalError(NetworkingHelper.handleErrorBody(errorBody))

                    } else {

                        // error body is null
                        viewModel.setGlobalError(app.getString(R.string.errorHappened))
                    }
                }
            }

            override fun onFailure(call: Call<GetTaskStatusesResponse>, t: Throwable) {
                val message = t.localizedMessage ?: app.getString(R.string.errorHappened)
                viewModel.setGlobalError(message)
            }
        })
    }

    fun fetchTaskPriorities() {

        // Same success and error routing as fetchTasksStatuses, with priorities delivered through
        // setTaskPriorities.
        NetworkingManager().getTaskPriorities().enqueue(object : Callback<GetTaskPrioritiesResponse> {
            override fun onResponse(
                call: Call<GetTaskPrioritiesResponse>,
                response: Response<GetTaskPrioritiesResponse>
            ) {

                if (response.isSuccessful) {

                    val body = response.body()

                    if (body != null) {

                        viewModel.setTaskPriorities(body.items)

                    } else {

                        // body is null
                        viewModel.setGlobalError(response.message())
                    }

                } else {

                    val errorBody = response.errorBody()

                    if (errorBody != null) {

                        viewModel.setGlobalError(NetworkingHelper.handleErrorBody(errorBody))

                    } else {

                        // error body is null
                        viewModel.setGlobalError(app.getString(R.string.errorHappened))
                    }
                }
            }

            override fun onFailure(call: Call<GetTaskPrioritiesResponse>, t: Throwable) {
                val message = t.localizedMessage ?: app.getString(R.string.errorHappened)
                viewModel.setGlobalError(message)
            }
        })
    }

    fun updateTask(id: String, taskData: AddTaskItem) {

        // id.toInt() runs before the request is built, so a non-numeric id throws
        // NumberFormatException and no call is made. The task data is wrapped into the request
        // shape the API expects.
        NetworkingManager().editTask(id.toInt(), taskData.wrap()).enqueue(object : Callback<TaskData> {
            override fun onResponse(call: Call<TaskData>, response: Response<TaskData>) {

                if (response.isSuccessful) {

                    // api call successful

                    val body = response.body()

                    // The task returned by the server, not the local taskData, is handed to the
                    // view model, so any fields the server sets or normalises are reflected.
                    if (body != null) {

                        // pass task data to viewModel to let it update

                        viewModel.updateTaskListAfterCall(body)

                    } else {

                        // body is null
                        viewModel.setGlobalError(response.message())
                    }

                } else {

                    // handle error and pass to viewModel

                    val errorBody = response.errorBody()

                    if (errorBody != null) {

                        viewModel.setGlobalError(NetworkingHelper.handleErrorBody(errorBody))

                    } else {

                        // error body is null
                        viewModel.setGlobalError(app.getString(R.string.errorHappened))
                    }
                }
            }

            override fun onFailure(call: Call<TaskData>, t: Throwable) {

                val message = t.localizedMessage ?: app.getString(R.string.errorHappened)
                viewModel.setGlobalError(message)
            }
        })
    }

    fun createTask(tempTaskData: AddTaskItem) {

        // Uses the same view-model hook as updateTask. updateTaskListAfterCall therefore receives
        // both new and edited tasks and must tell them apart itself.
        NetworkingManager().addTask(tempTaskData.wrap()).enqueue(object : Callback<TaskData> {
            override fun onResponse(call: Call<TaskData>, response: Response<TaskData>) {

                if (response.isSuccessful) {

                    // api call successful

                    val body = response.body()

                    if (body != null) {

                        // pass task data to viewModel to let it update

                        viewModel.updateTaskListAfterCall(body)

                    } else {

                        // body is null
                        viewModel.setGlobalError(response.message())
                    }

                } else {

                    // handle error and pass to viewModel

                    val errorBody = response.errorBody()

                    if (errorBody != null) {

                        viewModel.setGlobalError(NetworkingHelper.handleErrorBody(errorBody))

                    } else {

                        // error body is null
                        viewModel.setGlobalError(app.getString(R.string.errorHappened))
                    }
                }
            }

            override fun onFailure(call: Call<TaskData>, t: Throwable) {

                val message = t.localizedMessage ?: app.getString(R.string.errorHappened)
                viewModel.setGlobalError(message)
            }
        })
    }

    fun deleteTask(task: TaskData) {

        // The task's id is converted with toInt() for the delete endpoint, and the call is made
        // before anything changes locally.
        NetworkingManager().deleteTask(task.id.toInt()).enqueue(object : Callback<SuccessResponse> {
            override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {

                if (response.isSuccessful) {

                    // api call successful

                    val body = response.body()

                    // The body is only checked for being non-null, not inspected. The view model
                    // gets the original task object so it can remove that entry from its list.
                    if (body != null) {

                        // pass deleted task to viewModel to let it update

                        viewModel.updateTaskListAfterDelete(task)

                    } else {

                        // body is null
                        viewModel.setGlobalError(response.message())
                    }

                } else {

                    // handle error and pass to viewModel

                    val errorBody = response.errorBody()

                    if (errorBody != null) {

                        viewModel.setGlobalError(NetworkingHelper.handleErrorBody(errorBody))

                    } else {

                        // error body is null
                        viewModel.setGlobalError(app.getString(R.string.errorHappened))
                    }
                }
            }

            // If the network fails, the task stays in the view model's list, because
            // updateTaskListAfterDelete is never called.
            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {

                val message = t.localizedMessage ?: app.getString(R.string.errorHappened)
                viewModel.setGlobalError(message)
            }
        })
    }
}
