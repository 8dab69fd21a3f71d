/*
 * Gives the alerts screen its alert list and error text through two LiveData fields, and passes
 * load, toggle and delete requests on to the repository. The repository is handed this view model
 * at construction, and the setters below let outside code post results into the observed fields.
 * Callers observe the returned MutableLiveData; setValue on it must run on the main thread.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts

import android.app.Application
import android.aldevio.com.gpswoxclientv3.models.alerts.Alert
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class AlertsViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Built eagerly with this instance, so the repository exists as soon as the view model does.
     */
    private val repo: AlertsRepository = AlertsRepository(app, this)

    private val errorMessage = MutableLiveData<String>()
    private val alertsList = MutableLiveData<List<Alert>>()

    fun getAllAlerts() {
        repo.getAllAlerts()
    }

    // Делает Алерт активным или нет!!!
    fun editActiveStatus(alert: Alert) {
        repo.editActiveStatus(alert)
    }

    fun deleteAlert(alert: Alert) {
        repo.deleteAlert(alert)
    }

    fun setGlobalError(message: String) {
        errorMessage.value = message
    }

    fun observeErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    /**
     * Replaces the whole list, and every observer of observeAlertsList receives the new value.
     */
    fun setAlertsList(alerts: List<Alert>) {
        alertsList.value = alerts
    }

    fun observeAlertsList(): MutableLiveData<List<Alert>> {
        return alertsList
    }

    fun updateListAfterActiveStatusChange(alert: Alert) {
        val edited = alertsList.value?.toMutableList()
        if (edited != null) {
            edited.sortedByDescending { t -> t.createdAt }
            alertsList.value = edited
        }
    }

    fun updateListAfterDelete(alert: Alert) {
        // toMutableList copies the current list, so the value already posted is never changed in
        // place; if nothing has been posted yet, the list is left as it is.
        val edited = alertsList.value?.toMutableList()
        if (edited != null) {
            // Removes only the first element equal to alert by equals; if none matches, the same
            // contents are posted again.
            edited.remove(alert)
            edited.sortedByDescending { t -> t.createdAt }
            alertsList.value = edited
        }
    }

}
