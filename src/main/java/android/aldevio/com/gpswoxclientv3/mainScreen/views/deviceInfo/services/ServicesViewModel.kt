/*
 * Keeps a device's service list and an error message in LiveData for the screen, and forwards
 * fetch and delete requests to a ServicesRepository that receives this view model. Values are
 * written with setValue, so the setters must run on the main thread.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services

import android.app.Application
import android.aldevio.com.gpswoxclientv3.models.services.Data

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ServicesViewModel(app: Application) : AndroidViewModel(app) {

    var deviceId : Int = 0

   private val repo = ServicesRepository(app,this)
   private val errorMessage = MutableLiveData<String>()
    private val servicesMutableList = MutableLiveData<List<Data>>()

    fun fetchServices(id:Int)
    {
        deviceId = id
        repo.fetchServices(id)
    }

    fun setGlobalError(msg: String?)
    {
        errorMessage.value = msg
    }

    fun observeErrorMessage() = errorMessage

    //setup list and sort it
    fun setServices(data: List<Data>) {
        // Names sort in reverse order, so "A", "C", "B" become "C", "B", "A".
        servicesMutableList.value = data.sortedByDescending { it.name }.toMutableList()
    }

    fun observeServicesList() = servicesMutableList

    fun  deleteService(selectedService: Data)
    {
        repo.deleteService(selectedService)
    }

    fun updateListAfterDelete(selectedService: Data) {
        // With no current list nothing changes; otherwise the first element equal to
        // selectedService is removed from a copy, and that copy becomes the new value.
        val currentList = observeServicesList().value?.toMutableList()
        currentList?.let {
            it.remove(selectedService)
            it.sortedByDescending { it.name }
            servicesMutableList.value = it
        }

    }
}
