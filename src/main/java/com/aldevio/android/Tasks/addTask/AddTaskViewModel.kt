/*
 * Holds the state of the add-task screen as LiveData, and forwards fetch and save requests to an
 * AddTaskRepository. That repository is created with this instance, so its callbacks write back
 * into these fields. saveTask checks the editable addTaskItem and reports the first missing field,
 * or else submits it. Validation messages and network errors share one error stream.
 */
package com.aldevio.android.Tasks.addTask

import android.app.Application
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.tasks.AddTaskItem
import android.aldevio.com.gpswoxclientv3.models.tasks.TaskData
import android.aldevio.com.gpswoxclientv3.models.tasks.TaskStatus
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class AddTaskViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * The repository only stores the reference here. Its callbacks fire after construction, by
     * which time the LiveData fields below are initialized.
     */
    private val repo = AddTaskRepository(app, this)

    fun getDevicesList() {
        repo.getDevicesList()
    }

    fun getStatuses() {
        repo.getStatuses()
    }

    fun getTaskPriorities() {
        repo.getTaskPriorities()
    }

    private val devicesListData = MutableLiveData<List<Device>>()
    private val taskStatuses = MutableLiveData<List<TaskStatus>>()
    /**
     * Priorities reuse TaskStatus as their element type, to match setTaskPriorities.
     */
    private val taskPrioritys = MutableLiveData<List<TaskStatus>>()
    private val errorMsg = MutableLiveData<String>()

    /**
     * Accepts null, which observers then receive as the error value.
     */
    fun setGlobalError(errorMessage: String?) {
        errorMsg.value = errorMessage
    }

    /**
     * Returns the mutable instance itself, so observers could also write to it.
     */
    fun observeErrorMessage(): MutableLiveData<String> = errorMsg

    fun setDevicesList(body: List<Device>) {
        devicesListData.value = body
    }

    fun observeDevicesList(): MutableLiveData<List<Device>> = devicesListData

    fun setTaskStatuses(items: List<TaskStatus>) {
        taskStatuses.value = items
    }

    fun observeTaskStatuses(): MutableLiveData<List<TaskStatus>> = taskStatuses

    fun setTaskPriorities(items: List<TaskStatus>) {
        taskPrioritys.value = items
    }

    fun observeTaskPriorities(): MutableLiveData<List<TaskStatus>> = taskPrioritys

    /**
     * Screens fill this in before calling saveTask. Since saveTask reads it at call time,
     * replacing the whole object is also fine.
     */
    var addTaskItem = AddTaskItem()

    fun saveTask() {

        // The checks run in this order and only the first empty field is reported. For example,
        // with both title and delivery_address empty, only the delivery address message appears.
        // Only the empty string fails a check, so whitespace-only values pass.
        when {
            addTaskItem.delivery_address == "" -> {
                errorMsg.value = "Delivery address is required"
            }
            addTaskItem.delivery_time_from == "" -> {
                errorMsg.value = "Delivery time from is required"
            }
            addTaskItem.delivery_time_to == "" -> {
                errorMsg.value = "Delivery time to is required"
            }
            addTaskItem.device_id == "" -> {
                errorMsg.value = "Device is required"
            }
            addTaskItem.pickup_address == "" -> {
                errorMsg.value = "Pickup address is required"
            }
            addTaskItem.pickup_time_from == "" -> {
                errorMsg.value = "Pickup time from is required"
            }
            addTaskItem.pickup_time_to == "" -> {
                errorMsg.value = "Pickup time to is required"
            }
            addTaskItem.priority == "" -> {
                errorMsg.value = "Priority is required"
            }
            addTaskItem.title == "" -> {
                errorMsg.value = "Title is required"
            }
            else -> {
                // The outcome arrives later, through setSaveObject on success or setGlobalError on
                // failure.
                repo.saveTask(addTaskItem)
            }
        }
    }

    private val saveObject = MutableLiveData<TaskData>()

    fun setSaveObject(body: TaskData) {
        saveObject.value = body
    }

    fun observeSaveObject(): MutableLiveData<TaskData> = saveObject
}
