/*
 * Holds the checklist-template screen state as LiveData (an error message, the template list and
 * an add/edit success flag) and hands every network action to a repository built with itself as
 * the callback target. The repository calls back setGlobalError, setTemplatesData,
 * updateAfterDelete and closeViewAfterSuccess, and the UI observes the three LiveData and calls
 * resetDialog to clear the success flag.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.services.checklist.ChecklistTemplatesResponse
import android.aldevio.com.gpswoxclientv3.models.services.checklist.TemplateData
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ServiceTemplatesViewModel(private val app: Application) : AndroidViewModel(app) {
    /**
     * The repository receives this before templatesList below is initialized; that works only
     * because its constructor just stores the references.
     */
    private val repo: ServiceTemplatesRepository =
        ServiceTemplatesRepository(
            this,
            app
        )
    private val errorMsg = MutableLiveData<String>()
    private val successAddEdit = MutableLiveData<Boolean>()

    fun setGlobalError(errorMessage: String?) {
        // A null message is replaced by the something_wrong resource, so observers never receive
        // null from here.
        this.errorMsg.value = errorMessage ?: app.getString(R.string.something_wrong)
    }

    fun observeErrorMessage(): MutableLiveData<String> {
        return errorMsg
    }

    fun fetchTemplates() {
        repo.fetchTemplatesList()
    }

    /**init live data*/
    private val templatesList = MutableLiveData<List<TemplateData>>()

    /**Set live data*/
    fun setTemplatesData(body: ChecklistTemplatesResponse) {
        // Sorted by name, descending; for example, names A, C, B publish as C, B, A.
        this.templatesList.value = body.templateData.sortedByDescending { it.name }
    }

    /**Observe live data*/
    fun observeTemplatesList(): MutableLiveData<List<TemplateData>> {
        return templatesList
    }

    fun deleteTemplate(it: TemplateData) {
        repo.deleteTemplate(it)
    }

    fun updateAfterDelete(data: TemplateData) {
        // If no list has been loaded yet, value is null and nothing changes.
        val templatesUpdatedList = this.templatesList.value?.toMutableList()
        templatesUpdatedList?.let {
            // minus removes only the first element equal to data, using TemplateData's equals.
            val newList = it.minus(data)
            templatesList.value = newList
        }

    }

    fun updateTemplateData(
        id: Int,
        title: String,
        activitysMap: Map<String, String>,
        newItems: java.util.ArrayList<String>, selectedType: Int
    ) {
        repo.updateTemplate(
            id = id,
            title = title,
            selectedType = selectedType,
            activitysMap = activitysMap,
            newItems = newItems
        )
    }

    fun createNewTemplate(title: String, activitysArrayList: ArrayList<String>, selectedType: Int) {
        repo.addNewTemplate(title, selectedType, activitysArrayList)
    }

    fun closeViewAfterSuccess() {
        this.successAddEdit.value = true
    }

    fun observeSuccess(): MutableLiveData<Boolean> {
        return successAddEdit
    }

    fun resetDialog() {
        this.successAddEdit.value = false
    }

}
