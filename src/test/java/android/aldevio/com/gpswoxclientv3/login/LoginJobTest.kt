/*
 * Robolectric tests of signing in, signing out and the login screen's extras, each run against a
 * freshly reset server. Tests start at SplashActivity and take the screen it opens, then fill the
 * login form through signIn. They then check the activity the app started, the values kept in
 * ShPref, the toasts shown and the requests the server recorded. A second SplashActivity start
 * plays the part of a relaunch, showing whether the stored session leads to the map or back to
 * login.
 */
package android.aldevio.com.gpswoxclientv3.login

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.base.SplashActivity
import android.aldevio.com.gpswoxclientv3.login.views.LoginActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.MainMapActivity
import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import android.aldevio.com.gpswoxclientv3.models.AppLanguage
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import net.prirara.shpref.ShPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import trackingserver.ServerState

@RunWith(AppTestRunner::class)
class LoginJobTest {

    /**
     * Read once from its own ServerState, so the tests know the seed credentials without touching
     * the server's live state.
     */
    private val seed = ServerState().user

    @Before
    fun freshServer() {
        AppRun.server.state = ServerState()
    }

    /**
     * Returns the activity the splash screen opened, which is LoginActivity when no session is
     * stored.
     */
    private fun startApp(): Activity = AppRun.next(AppRun.start(SplashActivity::class.java))

    private fun signIn(login: Activity, email: String, password: String, rememberMe: Boolean) {
        login.findViewById<EditText>(R.id.etUsername).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        // Remember me decides whether the next start skips the login screen, as the first test
        // checks.
        login.findViewById<CheckBox>(R.id.cbRememberMe).isChecked = rememberMe
        login.findViewById<android.view.View>(R.id.btnSignIn).performClick()
    }

    @Test
    fun `the seed user logs in, and with remember me the next start skips the login screen`() {
        val login = startApp()
        assertEquals(LoginActivity::class.java, login.javaClass)

        signIn(login, seed.email, seed.password, rememberMe = true)
        // Sign-in finishes asynchronously, so the test waits until some activity has been started
        // before reading it.
        AppRun.waitUntil { shadowOf(login).peekNextStartedActivity() != null }

        assertEquals(MainMapActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The seed user's api hash must be stored under this ShPref key.
        assertEquals(seed.apiHash, ShPref.getString("user_hash_key_api"))
        // A fresh splash start that finds the stored hash must go straight to MainMapActivity.
        val secondStart = AppRun.start(SplashActivity::class.java)
        assertEquals(MainMapActivity::class.java.name, shadowOf(secondStart).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a wrong password gets the server's message and an empty one the app's own`() {
        val login = startApp()

        signIn(login, seed.email, "not-the-password", rememberMe = false)
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong e-mail or password.", ShadowToast.getTextOfLatestToast())
        // A rejected login must not start any activity.
        assertNull(shadowOf(login).peekNextStartedActivity())

        // The request count is recorded before the empty-password try, so the later check looks
        // only at requests made after it.
        val requests = AppRun.server.requests.size
        signIn(login, seed.email, "", rememberMe = false)
        // No wait is needed here: the empty password is refused inside the app before any request,
        // and the toast shows at once.
        assertEquals(login.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast())
        assertTrue(AppRun.server.requests.drop(requests).none { "/api/login" in it })
    }

    @Test
    fun `logging out from the drawer clears the session and returns to the login screen`() {
        val main = AppRun.logIn()

        val login = AppRun.openMenu(main, R.string.logout)

        assertEquals(LoginActivity::class.java, login.javaClass)
        // Logout must leave an empty hash behind, and the next splash start must then go to
        // LoginActivity.
        assertEquals("", ShPref.getString("user_hash_key_api"))
        assertEquals(LoginActivity::class.java.name, shadowOf(AppRun.start(SplashActivity::class.java)).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a language picked on the login screen is kept and sent to the server`() {
        val login = startApp()

        login.findViewById<android.view.View>(R.id.tvLanguage).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lvLanguage)
        // The German entry is found by its language code rather than by a fixed list position.
        val german = (0 until list.adapter.count).first { (list.adapter.getItem(it) as AppLanguage).languageCode == "de" }
        list.performItemClick(list.adapter.getView(german, null, list), german, german.toLong())

        assertEquals("de", ShPref.getString("language_code_key_pref"))
        // The choice is both saved in ShPref and applied as the app-wide locale through
        // AppCompatDelegate.
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        signIn(login, seed.email, "not-the-password", rememberMe = false)
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // A failed sign-in still sends its request, and that request's query must carry the chosen
        // language.
        assertTrue(AppRun.server.requests.last().contains("lang=de"))

        login.findViewById<android.view.View>(R.id.tvLanguage).performClick()
        val languages = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lvLanguage)
        // The US Spanish entry is found by its displayed name, yet it must store the plain code
        // es.
        val spanishUs = (0 until languages.adapter.count).first { (languages.adapter.getItem(it) as AppLanguage).languageFullName == login.getString(R.string.spanish_united_states) }
        languages.performItemClick(languages.adapter.getView(spanishUs, null, languages), spanishUs, spanishUs.toLong())
        assertEquals("es", ShPref.getString("language_code_key_pref"))
    }

    @Test
    fun `the support and manual links open the mail and browser intents`() {
        val login = startApp() as LoginActivity

        login.findViewById<android.view.View>(R.id.tvSupportButton).performClick()
        val chooser = shadowOf(login).nextStartedActivity
        // Intent.createChooser wraps the mail intent, so it is read back from the chooser's
        // EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(login.getString(R.string.support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // The manual handler is called directly with its view, and the started browser intent's
        // data must be the manual link.
        login.onManualClick(login.findViewById(R.id.tvManual))
        assertEquals(login.getString(R.string.manual_link), shadowOf(login).nextStartedActivity.dataString)
    }
}
