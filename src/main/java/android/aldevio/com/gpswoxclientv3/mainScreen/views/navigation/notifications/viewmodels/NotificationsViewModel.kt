/*
 * Holds notification events and the paged result as LiveData for the notifications screen, hands
 * loading to a repository that receives this view model, and requests page 0 on creation.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.notifications.viewmodels

import android.app.Application
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.notifications.repository.NotificationsRepository
import android.aldevio.com.gpswoxclientv3.models.notifications.Event
import android.aldevio.com.gpswoxclientv3.models.notifications.NotificationsResult
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class NotificationsViewModel(app: Application) : AndroidViewModel(app) {

    private val notificationsRepository = NotificationsRepository(app, this)
    private val notificationsList = MutableLiveData<List<Event>>()
    private val notificationsData = MutableLiveData<NotificationsResult>()

    /**
     * Must stay below the fields, because Kotlin runs initializers in declaration order and the
     * repository must exist before page 0 is requested.
     */
    init {
        fetchNotifications(0)
    }

    fun fetchNotifications(page: Int) {
        notificationsRepository.fetchNotifications(page)
    }

    fun getNotificationsData() : MutableLiveData<NotificationsResult> {
        return notificationsData
    }

    /**
     * A null result is stored as is; assigning value directly requires the main thread.
     */
    fun setNotificationsData(result: NotificationsResult?) {
        notificationsData.value = result
    }

    fun getNotificationsList() : MutableLiveData<List<Event>> {
        return notificationsList
    }

    fun setNotificationsList(list: List<Event>)  {
        notificationsList.value = list
    }

}
