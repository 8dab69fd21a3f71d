/*
 * Requests one page of notification events over the network and reports the outcome to a
 * NotificationsRepository in two forms: the raw result and an accumulated list of copied events.
 * The callback of fetchNotifications builds a NotificationsResult, merges its events into
 * eventsList through prepareEventsList, and then passes the result on. Page 0 replaces the
 * accumulated list and higher pages append to it, so callers should request page 0 first and then
 * pages in ascending order.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.notifications.repository.remote

import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.notifications.repository.NotificationsRepository
import android.aldevio.com.gpswoxclientv3.models.CallError
import android.aldevio.com.gpswoxclientv3.models.notifications.Event
import android.aldevio.com.gpswoxclientv3.models.notifications.NotificationsResult
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoteNotificationsData(private val context: Context, private val notificationsRepository: NotificationsRepository) {

    private var currentPage: Int = 0
    /**
     * Holds events gathered across pages; it is cleared only when page 0 returns usable data.
     */
    private val eventsList: MutableList<Event> = mutableListOf()

    fun fetchNotifications(page: Int) {
        currentPage = page
        // If the response is null, this default, with zero and two nulls, is what the repository
        // receives, and the list stays unchanged.
        var notificationsDataF = NotificationsResult(0, null, null)

        NetworkingManager().fetchEvents(page).enqueue(object : Callback<NotificationsResult?> {
            override fun onFailure(call: Call<NotificationsResult?>?, t: Throwable) {
                // A transport failure reports null instead of a result and leaves eventsList
                // untouched.
                notificationsRepository.setNotificationsData(null)
            }

            override fun onResponse(call: Call<NotificationsResult?>, response: Response<NotificationsResult?>?) {
                response?.let {
                    if (it.isSuccessful) {
                        notificationsDataF = it.body().getNotificationsResponse()
                    }
                    else {
                        val errorBody = NetworkingHelper.handleErrorBody(context, it.errorBody())
                        // A non-success status keeps the default result but attaches the status
                        // code and the parsed error text, so a 401 yields CallError(401, ...).
                        notificationsDataF.errorBody = CallError(it.code(), errorBody)
                    }
                }

                // The merge runs before the result is reported, but the merged list reaches the
                // repository later, from the background coroutine.
                prepareEventsList(notificationsDataF, page)
                notificationsRepository.setNotificationsData(notificationsDataF)
            }
        })
    }

    private fun prepareEventsList(notificationsDataF: NotificationsResult, page: Int) {
        // Only results that carry data and no error change the accumulated list.
        if (notificationsDataF.errorBody == null && notificationsDataF.notificationsData != null) {
            val usersList = notificationsDataF.notificationsData?.eventsList

            // For example, page 0 with 20 events leaves 20 entries, and a following page 1 with 20
            // events grows the list to 40.
            if (page > 0) {
                eventsList.addAll(eventsList.size, usersList as Collection<Event>)
            }
            else {
                eventsList.clear()
                eventsList.addAll(eventsList.size, usersList as Collection<Event>)
            }

            regenerateAsNewList(eventsList)
        }
    }

    // Hands a copy of the events to the repository on the main thread
    private fun regenerateAsNewList(eventsList: MutableList<Event>) {
        // The snapshot is taken on the calling thread, so a later page merging into eventsList
        // cannot change what is being copied here.
        val eventsSnapshot: List<Event> = eventsList.toList()
        CoroutineScope(Dispatchers.IO).launch {
            val tmpEventsList: MutableList<Event> = mutableListOf()

            for (event in eventsSnapshot) {
                // Each event is rebuilt field by field, so the repository holds objects separate
                // from those in eventsList.
                val tmpEvent = Event()
                tmpEvent.address = event.address
                tmpEvent.alert_id = event.alert_id
                tmpEvent.altitude = event.altitude
                tmpEvent.detail = event.detail
                tmpEvent.device_id = event.device_id
                tmpEvent.device_name = event.device_name
                tmpEvent.geofence_name = event.geofence_name
                tmpEvent.id = event.id
                tmpEvent.latitude = event.latitude
                tmpEvent.message = event.message
                tmpEvent.name = event.name
                tmpEvent.longitude = event.longitude
                tmpEvent.position_id = event.position_id
                tmpEvent.speed = event.speed
                tmpEvent.time = event.time
                tmpEvent.type = event.type
                tmpEvent.user_id = event.user_id

                tmpEventsList.add(tmpEvent)
            }

            tmpEventsList.sortedBy{it.time}

            GlobalScope.launch {  }

            // The repository is updated on the main dispatcher, after the copying has finished off
            // it.
            withContext(Dispatchers.Main) {
                notificationsRepository.setNotificationsList(tmpEventsList)
            }
        }
    }

    // Substitutes an error result when the response has no body
    private fun NotificationsResult?.getNotificationsResponse(): NotificationsResult {
        this?.let{
            return it

        } ?: run {
            val errorBody = context.getString(R.string.something_wrong)
            // Because errorBody is set here, prepareEventsList skips this result and keeps the
            // earlier pages.
            return NotificationsResult(0, null, CallError(-98, errorBody))
        }
    }
}
