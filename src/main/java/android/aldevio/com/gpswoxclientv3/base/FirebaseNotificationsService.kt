/*
 * Receives Firebase Cloud Messaging callbacks and turns them into token uploads and system
 * notifications. A new token goes to the server only when it differs from the stored one. A
 * message with a notification part goes through showNotificationNew, which creates the channel on
 * Android O and later if needed. It then maps the optional "priority" data field to a compat
 * priority and attaches a tap intent that opens MainMapActivity. The number counter is shared by
 * both display methods and grows by one per notification posted.
 */
package android.aldevio.com.gpswoxclientv3.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.views.MainMapActivity
import android.aldevio.com.gpswoxclientv3.utils.networking.FreeRequestCallers
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Random

import net.prirara.shpref.ShPref

class FirebaseNotificationsService : FirebaseMessagingService() {

    private val NOTIFICATION_CHANNEL_ID = "notifications_chanel_in_app"


    /**
     * Badge count passed to setNumber and post-incremented, so the first notification shows 1 and
     * the next 2.
     */
    private var number = 1
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendNewTokenToServer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Data-only messages have no notification part, so nothing is shown for them.
        remoteMessage.notification?.let { showNotificationNew(it, remoteMessage) }
    }

    private fun showNotificationNew(remoteNotification: RemoteMessage.Notification, remoteMessage: RemoteMessage){

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
            val name = getString(R.string.app_name)
            notificationManager.createNotificationChannel(NotificationChannel(NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH))
        }

        // Example: data priority "low" gives PRIORITY_LOW, while a missing key or an unknown value
        // such as "max" falls back to PRIORITY_HIGH; on O and later the channel importance governs
        // instead.
        val priority = remoteMessage.data["priority"] ?: "high"
        val priorityInt = when(priority){
            "high" -> NotificationCompat.PRIORITY_HIGH
            "default" -> NotificationCompat.PRIORITY_DEFAULT
            "low" -> NotificationCompat.PRIORITY_LOW
            else -> NotificationCompat.PRIORITY_HIGH
        }

        val resultIntent = Intent(this, MainMapActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops the activities already in the task, so the map
        // screen starts alone.
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val resultPendingIntent = PendingIntent.getActivity(this, getUniqueId(), resultIntent, PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notifications_active)
            .setContentTitle(remoteNotification.title)
            .setContentText(remoteNotification.body)
            .setContentIntent(resultPendingIntent)
            .setAutoCancel(true)
            .setNumber(number++)
            .setPriority(priorityInt)
            .setDefaults(NotificationCompat.DEFAULT_SOUND)
            .setColor(Color.MAGENTA)
            .build()

        // This is a second getUniqueId call, so the id can differ from the request code above; a
        // later notification with the same id replaces this one.
        notificationManager.notify(getUniqueId(), notification)
    }

    private fun showNotification(remoteNotification: RemoteMessage.Notification) {

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call share one PendingIntent,
        // refreshed in place.
        val contentIntent = PendingIntent.getActivity(this, 0, Intent(this, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val notification =  NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(remoteNotification.title)
            .setContentText(remoteNotification.body)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .setColor(Color.MAGENTA)
            .setSmallIcon(R.drawable.ic_notifications_active)
            .setNumber(number++)

        notificationManager.notify(Random().nextInt(1000)+1, notification.build())
    }

    /**
     * Milliseconds modulo 10000 give 0..9999, and a clock of 1234567 ms yields 4567; values repeat
     * every ten seconds.
     */
    private fun getUniqueId(): Int {
        return (System.currentTimeMillis() % 10000).toInt()
    }


   /**
    * Uploads only a non-null token that differs from the value under fcm_token_key, where an unset
    * key reads as the empty-string default.
    */
   private fun sendNewTokenToServer(token: String?){
       val oldToken : String? = ShPref.getString("fcm_token_key","")
       if(oldToken != token && token != null){
           val project_id : String = ShPref.getString("fcm_project_id","")!!
           FreeRequestCallers.updateTokenServerRequest(token,project_id)
       }
   }
}
