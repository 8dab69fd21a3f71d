/*
 * Keeps the task screen's shared state in LiveData: the selected task, an error message, the
 * device list and the task list. Loading starts in getAllTasks, which sets isLoading and asks
 * TasksRepository to fetch using getTaskParameters. setAllTaskList appends incoming tasks to the
 * current list, re-sorts by updatedAt (newest first) and clears isLoading. The edit helpers change
 * the list, empty it, then pass it back through setAllTaskList, so its updatedAt order is the one
 * that lasts.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks

import android.app.Application
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.tasks.AddTaskItem
import android.aldevio.com.gpswoxclientv3.models.tasks.TaskData
import android.aldevio.com.gpswoxclientv3.models.tasks.TaskStatus
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.GetTaskParameters
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class TasksSharedViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The repository receives this view model as well as the application.
     */
    private val repo: TasksRepository = TasksRepository(this, app)
    private val selectedTask: MutableLiveData<TaskData> = MutableLiveData()
    private val errorMessage: MutableLiveData<String> = MutableLiveData()
    private val allDevicesList: MutableLiveData<List<Device>> = MutableLiveData()
    private val allTaskList: MutableLiveData<MutableList<TaskData>> = MutableLiveData()
    /**
     * Set true only by getAllTasks and back to false only by setAllTaskList.
     */
    var isLoading = false
    var addTaskItem: AddTaskItem = AddTaskItem()
        get() = field
        set(value) {
            field = value
        }
    var getTaskParameters: GetTaskParameters =
        GetTaskParameters(search_invoice_number = "")
        get() = field
        set(value) {
            field = value
        }

    fun getAllTasks() {
        isLoading = true
        repo.fetchTasks(getTaskParameters)
    }

    fun setTaskPriorities(items: List<TaskStatus>) {
    }

    fun setTaskStatuses(items: List<TaskStatus>) {
    }

    fun setSelectedTask(task: TaskData?) {
        this.selectedTask.value = task
    }

    fun observeSelectedTask(): MutableLiveData<TaskData> {
        return selectedTask
    }
    fun observeAllDevicesList(): MutableLiveData<List<Device>> {
        return allDevicesList
    }
    fun observerAllTaskList(): MutableLiveData<MutableList<TaskData>> {
        return allTaskList
    }

    /**
     * Tasks are merged, not replaced, and matching ids are not collapsed. Example: current [A
     * updatedAt 5] plus data [B updatedAt 9] gives [B, A].
     */
    fun setAllTaskList(data: List<TaskData>) {
        val upToDate = mutableListOf<TaskData>()
        if (allTaskList.value != null)
            upToDate.addAll(allTaskList.value!!)
            upToDate.addAll(data)

        allTaskList.value = upToDate.sortedByDescending { tsk -> tsk.updatedAt }.toMutableList()
        isLoading = false
    }

    fun updateTaskListAfterDelete(task: TaskData) {
        val tasks = allTaskList.value
        // A task is matched by id, so a changed copy of the same task still finds the stored one.
        val toUpdate = tasks?.find { tsk -> tsk.id == task.id }
        if (toUpdate != null) tasks?.remove(toUpdate)
        // This pickupTimeTo order is replaced, because setAllTaskList sorts again by updatedAt.
        val updated = tasks?.sortedByDescending { tsk -> tsk.pickupTimeTo }
        // setAllTaskList appends to the current list, so empty it first
        tasks?.clear()
        setAllTaskList(updated!!)
    }

    fun updateTaskListAfterCall(tempTaskData: TaskData) {
        val tasks = allTaskList.value
        val toUpdate = tasks?.find { tsk -> tsk.id == tempTaskData.id }
            if (toUpdate != null) tasks?.remove(toUpdate)
            // The new copy is added whether or not an older one was found, so a task with an
            // unknown id is simply added.
            tasks?.add(tempTaskData)

        val updated = tasks?.sortedByDescending { tsk -> tsk.pickupTimeTo }

        // setAllTaskList appends to the current list, so empty it first
        tasks?.clear()
        setAllTaskList(updated!!)
    }

    fun deleteSelectedTask() {
        val selected = selectedTask.value
        // A missing selection only raises an error message.
        if (selected == null) setGlobalError("No id found, try reselect")
    }

    fun saveTask() {
        // True only when a task is selected and its id is non-empty.
        if (!selectedTask.value?.id.isNullOrEmpty()) {

        }
    }

    fun observeErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun setAllDevicesList(list: List<Device>) {
        allDevicesList.value = list
    }
    fun setGlobalError(message: String) {
        errorMessage.value = message
    }

    fun updateAfterAdd(obj: TaskData) {
        val upToDate = mutableListOf<TaskData>()
        if (allTaskList.value != null)
            upToDate.addAll(allTaskList.value!!)
        upToDate.add(obj)
        // Sorted by title in descending order, unlike the updatedAt order of setAllTaskList.
        allTaskList.value = upToDate.sortedByDescending { tsk -> tsk.title }.toMutableList()
    }

    /**
     * Only invoiceNumber reaches the parameters; title is not used.
     */
    fun getFilteredTasks(title: String, invoiceNumber: String) {
        getTaskParameters =
            GetTaskParameters(search_invoice_number = invoiceNumber)
        // Emptied first, so an appending update such as setAllTaskList starts from no tasks.
        allTaskList.value = mutableListOf()
        repo.filterTask(getTaskParameters)
    }

}
