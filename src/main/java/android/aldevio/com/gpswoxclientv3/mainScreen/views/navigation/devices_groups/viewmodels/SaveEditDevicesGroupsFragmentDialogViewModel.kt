/*
 * Holds the state of a dialog that creates or edits a device group. setIncomesDevicesList stores
 * the incoming devices, splits them once into chunks of 100 and shows the first chunk. Each
 * paginateList call then appends the next chunk to a growing display list, published through
 * paginatedList. Every newly shown chunk is also handed to the repository as the last saved list.
 * saveGroup chooses update or create from a tag, and errors reach the view through errorMessage.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.viewmodels

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.AddEditGroupRepository
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.ArrayList

class SaveEditDevicesGroupsFragmentDialogViewModel: ViewModel() {

    /**
     * Number of 100-device chunks, set only when the chunks are first built.
     */
    private var ALL_LIST_SIZE = 0
    /**
     * Index of the next chunk to show; setPaginatedList raises it after each chunk and nothing
     * resets it.
     */
    private var NEXT_PAGE = 0

    var groupId: Int = 0

    /**
     * Stays null until the first paginateAllList call, and later calls reuse these chunks whatever
     * items they receive.
     */
    private var listChunks: List<List<Device>>? = null

    private val repository = AddEditGroupRepository(this)

    private val allDevicesList = MutableLiveData<List<Device>>()
    val paginatedList = MutableLiveData<List<Device>>()
    val devicesRecallNeeded = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()

    private val displayList = mutableListOf<Device>()
    val lastSavedList = mutableListOf<Device>()

    init {
        devicesRecallNeeded.value = false
    }

    var groupTitle: String = ""

    fun setDevicesRecallStatus(status: Boolean) {
        devicesRecallNeeded.value = status
    }

    fun setIncomesDevicesList(items: List<Device>?){
        if (items.isNullOrEmpty()) {
            Log.e("SaveEditViewModel", "setIncomesDevicesList - Received empty or null items")
            return
        }
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // stored one.
        val copyItems = items.toMutableList()
        allDevicesList.value = copyItems
        paginateAllList(copyItems)
    }

    private fun paginateAllList(items: List<Device>?) {
        if (items.isNullOrEmpty()) {
            Log.e("SaveEditViewModel", "paginateAllList - Received empty or null list")
            return
        }
        // Split the devices into pages of 100 only once
        if (listChunks == null) {
            // For example, 250 devices give chunks of 100, 100 and 50, so ALL_LIST_SIZE becomes 3.
            listChunks = items.chunked(100)
            ALL_LIST_SIZE = listChunks!!.size
        }
        if (ALL_LIST_SIZE <= 1) {
            listChunks?.getOrNull(0)?.let { page ->
                setPaginatedList(page.toMutableList())
            }
        } else {
            listChunks?.getOrNull(NEXT_PAGE)?.let { page ->
                setPaginatedList(page.toMutableList())
            }
        }
    }

    fun paginateList() {
        // With 3 chunks, showing chunks 0, 1 and 2 leaves NEXT_PAGE at 3, and further calls stop
        // here.
        if (listChunks.isNullOrEmpty() || NEXT_PAGE >= ALL_LIST_SIZE) {
            Log.e("SaveEditViewModel", "paginateList - No more pages to paginate")
            return
        }
        listChunks?.getOrNull(NEXT_PAGE)?.let { page ->
            setPaginatedList(page.toMutableList())
            Log.d("SaveEditViewModel", "paginateList - Page $NEXT_PAGE paginated successfully")
        }
    }

    private fun setPaginatedList(newList: MutableList<Device>) {
        // displayList keeps every chunk shown so far, and observers get a new copy of it each
        // time.
        displayList.addAll(newList)
        paginatedList.value = displayList.toMutableList()
        // Only the newly added chunk goes to the repository, not the whole display list.
        setLastSavedList(newList)
        NEXT_PAGE++
    }

    private fun setLastSavedList(copy: MutableList<Device>) {
        repository.setLastSavedList(copy)
    }

    fun getLastSavedListIDS(): ArrayList<Int> = repository.getLastSavedListIds()

    fun saveGroup(selectedTag: String) {
        // Any tag other than the edit tag creates a new group.
        if (selectedTag == "devices_groups_edit_existing") repository.updateGroup() else repository.createGroup()
    }

    fun notifyViewAboutError(message: String) {
        errorMessage.value = message
    }

    fun getErrorMessageObserver() = errorMessage

}
