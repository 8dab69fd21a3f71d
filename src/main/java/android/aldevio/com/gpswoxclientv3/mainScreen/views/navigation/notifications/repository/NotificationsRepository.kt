/*
 * Links NotificationsViewModel and RemoteNotificationsData in both directions. Page requests go
 * down to the remote source, and results come back through the two setters, which only forward
 * them to the view model. The view model has to be passed in when the repository is built, because
 * the callbacks use it.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.notifications.repository

import android.app.Application
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.notifications.repository.remote.RemoteNotificationsData
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.notifications.viewmodels.NotificationsViewModel
import android.aldevio.com.gpswoxclientv3.models.notifications.Event
import android.aldevio.com.gpswoxclientv3.models.notifications.NotificationsResult

class NotificationsRepository(
    app: Application,
    val notificationsViewModel: NotificationsViewModel
) {
    /**
     * The remote source gets this repository so it can hand results back through the setters
     * below.
     */
    private val remoteNotificationsData = RemoteNotificationsData(
        app.baseContext,
        this
    )

    fun fetchNotifications(page: Int){
        remoteNotificationsData.fetchNotifications(page)
    }

    fun setNotificationsData(notificationsResult: NotificationsResult?) {
        notificationsViewModel.setNotificationsData(
            notificationsResult
        )
    }

    fun setNotificationsList(notificationsResult: List<Event>) {
        notificationsViewModel.setNotificationsList(
            notificationsResult
        )
    }
}
