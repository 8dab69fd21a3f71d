/*
 * Checks the Firebase messaging service under the app's test runner. After login, a new push token
 * handed to the service must show up in the server state's token list. An incoming message must
 * raise exactly one system notification that carries the message's title and body. A new
 * ServerState is set before the test, so tokens left by other tests can't satisfy the wait.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.base.FirebaseNotificationsService
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import trackingserver.ServerState

@RunWith(AppTestRunner::class)
class PushNotificationsJobTest {

    @Before
    fun freshServer() {
        AppRun.server.state = ServerState()
    }

    @Test
    fun `a new token reaches the server and a message raises a notification`() {
        AppRun.logIn()
        val service = Robolectric.setupService(FirebaseNotificationsService::class.java)
        service.onNewToken("new-device-token")
        // The token is checked by waiting on the server state rather than by an immediate
        // assertion, so the check holds however the service delivers it.
        AppRun.waitUntil { "new-device-token" in AppRun.server.state.fcmTokens }

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Truck 1")
            putString("gcm.n.body", "Overspeed")
        }))
        val manager = AppRun.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the message raised no notification or more than one.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Overspeed", shadowOf(shown).contentText)
        assertEquals("Truck 1", shadowOf(shown).contentTitle)
    }
}
