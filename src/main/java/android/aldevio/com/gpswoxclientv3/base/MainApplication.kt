/*
 * Application entry point set up for Hilt. On start it initialises the ShPref preference store and
 * ThreeTen time-zone data, and on Android O and later it registers a high-importance notification
 * channel. It also holds the language-change handler, which writes the chosen language and country
 * through ShPref and LanguageHelper.
 */
package android.aldevio.com.gpswoxclientv3.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.AppLanguage
import android.aldevio.com.gpswoxclientv3.utils.helpers.LanguageHelper
import android.graphics.Color
import android.os.Build

import com.jakewharton.threetenabp.AndroidThreeTen

import dagger.hilt.android.HiltAndroidApp

import net.prirara.shpref.ShPref

@HiltAndroidApp
class MainApplication: Hilt_MainApplication() {

    override fun onCreate() {
        super.onCreate()
        // Runs first in onCreate so that ShPref is ready before the service and the handler below
        // read or write it.
        ShPref.init(this, 0)
        AndroidThreeTen.init(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            registerInAppNotificationsChanel()
    }

    private var mInstance: MainApplication? = null

    /**
     * mInstance is a field of this same object, so this just stores and returns the object it is
     * called on.
     */
    fun mMainApplicationInstance(): MainApplication {
        if (mInstance == null)
            mInstance = this
        return mInstance!!
    }


    private fun registerInAppNotificationsChanel() {

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create the NotificationChannel
        val name = getString(R.string.default_notification_channel_id)
        val descriptionText = getString(R.string.notif_chanel_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        // The default_notification_channel_id string is the channel id and notif_chanel_name the
        // visible name; re-creating an existing channel on every start keeps the settings the user
        // changed.
        val mChannel = NotificationChannel(name, descriptionText, importance)
        mChannel.importance = NotificationManager.IMPORTANCE_HIGH
        mChannel.description = getString(R.string.notif_chanel_description)
        mChannel.enableLights(true)
        mChannel.lightColor = Color.BLUE
        mChannel.setShowBadge(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(mChannel)
    }



    fun onLanguageChanged(appLanguage: AppLanguage) {

        // The raw language code is always stored, even when empty, before the checks below.
        ShPref.put("language_code_key_pref", appLanguage.languageCode)
        // An empty code skips the LanguageHelper update and an unchanged one avoids a redundant
        // write; the country code follows the same rule.
        if(appLanguage.languageCode != ""){
            if (appLanguage.languageCode != LanguageHelper.getUserLanguage(this)) {
                LanguageHelper.storeUserLanguage(this, appLanguage.languageCode)
            }
        }
        if(appLanguage.contryCode != ""){
            if (appLanguage.contryCode != LanguageHelper.getUserCountry(this)) {
                LanguageHelper.storeUserCountry(this, appLanguage.contryCode)
            }
        }

        // The full name is saved in every case, even when both codes were empty.
        LanguageHelper.saveUserSelectedLanguage(appLanguage.languageFullName)
    }
}
