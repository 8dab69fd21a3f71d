/*
 * Backs the screen that adds or edits a device service and its checklist by holding LiveData
 * streams that the view observes. Request methods such as saveAndSend, fetchTemplatesList and
 * uploadImage pass work to ServicesAddEditRepo, which is built with a reference to this ViewModel.
 * Public setters like setServiceCreationData, setServiceChecklist and savedSuccessfully push
 * results into those streams. Two ids are shared across all calls: setDeviceId should run before
 * any save or creation-data request, and a serviceId of 0 means no service exists yet, which
 * decides whether to create or update.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.services.Data
import android.aldevio.com.gpswoxclientv3.models.services.SaveServiceObject
import android.aldevio.com.gpswoxclientv3.models.services.ServiceCreationDataResponse
import android.aldevio.com.gpswoxclientv3.models.services.checklist.ChecklistTemplatesResponse
import android.aldevio.com.gpswoxclientv3.models.services.checklist.Row
import android.aldevio.com.gpswoxclientv3.models.services.checklist.RowImage
import android.aldevio.com.gpswoxclientv3.models.services.checklist.ServiceChecklistResponse
import android.aldevio.com.gpswoxclientv3.models.services.checklist.TemplateData
import android.aldevio.com.gpswoxclientv3.models.services.checklist.Data as ChecklistData
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ServicesAddEditViewModel(private val app: Application) : AndroidViewModel(app) {
    /**
     * The repo is given this ViewModel, so the setter methods below are how its results can reach
     * the observed streams.
     */
    private val repo: ServicesAddEditRepo = ServicesAddEditRepo(app, this)
    private val existingData: MutableLiveData<Data> = MutableLiveData()
    private val serviceCreationData: MutableLiveData<ServiceCreationDataResponse> = MutableLiveData()
    private val serviceChecklist: MutableLiveData<ServiceChecklistResponse> = MutableLiveData()
    private val templatesList: MutableLiveData<ChecklistTemplatesResponse> = MutableLiveData()
    private val errorMessage: MutableLiveData<String> = MutableLiveData()
    private val validate: MutableLiveData<Unit> = MutableLiveData()
    val saveIconStatus: MutableLiveData<Boolean> = MutableLiveData()
    val close: MutableLiveData<Unit> = MutableLiveData()
    private val updateAfterChecklistTemplateAdd: MutableLiveData<Unit> = MutableLiveData()
    private val saved: MutableLiveData<Unit> = MutableLiveData()
    val uploadedRow = MutableLiveData<Row>()
    val closeAfterSigne = MutableLiveData<Boolean>()
    val dissmiser = MutableLiveData<Int>()
    var deletedImage = MutableLiveData<RowImage>()
    var updatedRowAfeterDelete = MutableLiveData<Row>()
    var updateAllChecklist = MutableLiveData<Int?>()
    /**
     * Stays 0 until setDeviceId is called, and every save and creation-data request sends whatever
     * value it holds.
     */
    private var deviceId: Int = 0
    /**
     * 0 means no service has been created yet; setExistingServiceData or setServiceIdAfterFallback
     * replace it with a real id.
     */
    var serviceId: Int = 0

    fun setDataBeforeNavigating(data: Data) {
        // Overrides the id in the incoming data with the current serviceId. For example, data with
        // id 0 and serviceId 42 is stored with id 42, so a service created earlier through a
        // template keeps its id.
        existingData.value = data.copy(id = serviceId)
    }

    fun setExistingServiceData(data: Data) {
        existingData.value = data
        serviceId = data.id
        // Opening an existing service also requests its checklist, using the same id.
        getCheckListByService(data.id)
    }

    fun observeExistingData(): MutableLiveData<Data> {
        return existingData
    }

    private fun getCheckListByService(id: Int) {
        repo.getChecklistByServiceId(id)
    }

    fun setGlobalError(errorMessage: String?) {
        // A null message falls back to the generic something_wrong string, so observers always
        // receive text.
        this.errorMessage.value = errorMessage ?: app.getString(R.string.something_wrong)
    }

    fun observeErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun validateBeforeSend() {
        validate.value = Unit
    }

    fun observeValidator(): MutableLiveData<Unit> {
        return validate
    }

    fun saveAndSend(saveServiceObject: SaveServiceObject) {
        // With serviceId 15 this calls updateService(15, ...), and with 0 it calls saveService.
        // Both branches set deviceId on the copy, replacing any deviceId the caller supplied.
        if (serviceId != 0) {
            //update service
            repo.updateService(serviceId, saveServiceObject.copy(deviceId = deviceId))
        } else {
            //save service
            repo.saveService(saveServiceObject.copy(deviceId = deviceId))
        }
    }

    fun savedSuccessfully(service: SaveServiceObject) {
        saved.value = Unit
    }

    fun observeSuccessSave(): MutableLiveData<Unit> {
        return saved
    }

    fun getServiceCreationData() {
        repo.getServiceCreationData(deviceId)
    }

    fun setServiceCreationData(item: ServiceCreationDataResponse) {
        serviceCreationData.value = item
    }

    fun observeServiceCreationData(): MutableLiveData<ServiceCreationDataResponse> {
        return serviceCreationData
    }

    fun setDeviceId(id: Int) {
        deviceId = id
    }

    fun setServiceChecklist(body: ServiceChecklistResponse) {
        serviceChecklist.value = body
    }

    fun setChecklistNull() {
        // Clears the checklist, so observers of serviceChecklist receive null.
        serviceChecklist.value = null
    }

    fun observeServiceChecklist(): MutableLiveData<ServiceChecklistResponse> {
        return serviceChecklist
    }

    fun signeChecklistRow(id: Int, signe: String) {
        repo.signeChecklistRow(id, signe)
    }

    fun deleteServiceChecklistItem(it: ChecklistData) {
        repo.deleteServiceChecklistItem(it)
    }

    fun addSelectedTemplate(selected: TemplateData) {
        // A template can only be attached to a service that already exists on the server.
        if (serviceId != 0){
            repo.addChecklistTemplateToService(serviceId, selected)
        }

        else{
            // Without a service, it first saves a bare SaveServiceObject holding only deviceId. It
            // then passes true and the template, so the repo handles the template as part of that
            // save.
            createServiceThanAdd(selected)
        }
    }

    private fun createServiceThanAdd(selectedTemplate: TemplateData) {
        repo.saveService(SaveServiceObject(deviceId), true, selectedTemplate)
    }

    fun fetchTemplatesList() {
        repo.fetchTemplatesList()
    }

    fun setTemplatesData(body: ChecklistTemplatesResponse) {
        templatesList.value = body
    }

    fun observeTemplatesList(): MutableLiveData<ChecklistTemplatesResponse> {
        return templatesList
    }

    fun updateAfterDelete(deletedRow: ChecklistData) {
        // Works on a copy of the list and removes the row by equality. If the checklist or its
        // data is null, nothing is removed.
        serviceChecklist.value?.data?.toMutableList()?.let { updatedChecklistList ->
            updatedChecklistList.remove(deletedRow)

            // the sorted result is not used; the list keeps its previous order
            updatedChecklistList.sortedByDescending { data ->
                data.name
            }
            serviceChecklist.value?.data = updatedChecklistList as ArrayList<ChecklistData>?
        }

        // Reassigning the same object notifies observers, because changing data in place does not
        // trigger LiveData. This runs even when nothing was removed.
        serviceChecklist.value = serviceChecklist.value
    }

    fun updateAfterNewServiceChecklistAdd() {
        updateAfterChecklistTemplateAdd.value = Unit
    }

    fun obserbeUpdateAfterNewServiceChecklistAdd(): MutableLiveData<Unit> {
        return updateAfterChecklistTemplateAdd
    }

    fun updateServiceChecklist() {
        // Fetches the checklist again using the current serviceId, which may still be 0 if no
        // service was created.
        repo.getChecklistByServiceId(serviceId)
    }

    fun sendRowCompletedStatus(it: Row) {
        repo.sendRowCompletedStatus(it)
    }

    /**
     * Records the id of a service that was created while adding a template, so later saves go to
     * updateService.
     */
    fun setServiceIdAfterFallback(id: Int) {
        serviceId = id
    }

    fun deleteServiceAfterFallbackClose(serviceId: Int) {
        repo.deleteServiceAfterFallbackClose(serviceId)
    }

    fun closeAfterFallbackDelete() {
        close.value = Unit
    }

    fun hideSaveIcon() {
        // The value is inverted: true means the icon should be hidden.
        saveIconStatus.value = true
    }

    fun showSaveIcon() {
        // False tells observers to show the icon.
        saveIconStatus.value = false
    }

    fun uploadImage(it: Row, encodedImage: String) {
        repo.uploadImage(it, encodedImage)
    }

    fun updateRowsAfterUpload(copy: Row) {
        uploadedRow.value = copy
    }

    fun closeAfterSigne() {
        closeAfterSigne.value = true
    }

    fun deletePhoto(it: RowImage) {
        repo.deleteImage(it)
    }

    fun updateImagesListeAfterDelete(it: RowImage) {
        deletedImage.value = it
    }

    fun updateRowsList(copy: Row?) {
        // A null row is dropped, so observers of updatedRowAfeterDelete never receive null from
        // this method.
        if (copy != null){
            updatedRowAfeterDelete.value = copy
        }
    }

}
