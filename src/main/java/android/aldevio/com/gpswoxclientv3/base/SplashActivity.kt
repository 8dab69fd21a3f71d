/*
 * Runs at launch: applies a saved language once, then opens the map screen for a remembered,
 * logged-in user or the login screen otherwise, and closes itself.
 */
package android.aldevio.com.gpswoxclientv3.base

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.login.views.LoginActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.MainMapActivity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import net.prirara.shpref.ShPref

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The migration flag is set only when a saved language code exists, so without one this
        // check repeats on every launch.
        if(ShPref.getString("first_time_migration") != "status_done"){
            val langCode = ShPref.getString("language_code_key_pref")
            if (langCode != null) {
                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(langCode)
                AppCompatDelegate.setApplicationLocales(appLocale)
                ShPref.put("first_time_migration", "status_done")
            }
        }

        val openLoginActivity = Intent(this, LoginActivity::class.java)
        val openMainActivity = Intent(this, MainMapActivity::class.java)

        val rememberMe = ShPref.getBoolean("user_remember_me_status", false)
        val hash = ShPref.getString("user_hash_key_api", "")

        // For example, remember-me true with an empty hash still opens login.
        if (userConnected(rememberMe, hash))
            startActivity(openMainActivity)
        else
            startActivity(openLoginActivity)

        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    private fun userConnected(user_remember_status: Boolean, user_hash_key: String): Boolean {
        return user_remember_status && user_hash_key.isNotEmpty()
    }
}
