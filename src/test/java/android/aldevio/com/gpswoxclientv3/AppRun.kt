package android.aldevio.com.gpswoxclientv3

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import androidx.annotation.StringRes
import android.aldevio.com.gpswoxclientv3.base.SplashActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import trackingserver.TrackingServer

/** Runs the app as a user would: from its start screen, against the tracking-server stand-in. */
object AppRun {

    val server: TrackingServer get() = TrackingServer.shared

    /** Starts the screen of [intent] (or of [cls]) and brings it to the resumed state. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        if (FirebaseApp.getApps(app).isEmpty()) {
            // The system starts the manifest's content providers with the app; Robolectric doesn't.
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Starts the screen that [from] asked for last, as the system would. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started no screen")
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Makes [activity] anew from its saved state, as the system does when the screen turns, and returns the new one. */
    fun recreate(activity: Activity): Activity =
        ReflectionHelpers.getField<ActivityController<*>>(shadowOf(activity), "controller").recreate().get() as Activity

    /** Logs in as the seed user from the start screen, with "remember me", and returns the main screen. */
    fun logIn(): Activity {
        val login = next(start(SplashActivity::class.java))
        val user = server.state.user
        login.findViewById<EditText>(R.id.etUsername).setText(user.email)
        login.findViewById<EditText>(R.id.etPassword).setText(user.password)
        login.findViewById<CheckBox>(R.id.cbRememberMe).isChecked = true
        login.findViewById<View>(R.id.btnSignIn).performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        return next(login)
    }

    /** Opens the main screen's menu drawer, taps [item] and returns the screen it opens. */
    fun openMenu(main: Activity, @StringRes item: Int): Activity {
        main.findViewById<View>(R.id.fabNavigationDrawer).performClick()
        waitUntil { drawFrame(main); main.findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(GravityCompat.START) }
        clickText(main, main.getString(item))
        return next(main)
    }

    /** Taps the tools screen's button for [tool] (a section title may show the same word) and returns the tool's screen. */
    fun openTool(tools: Activity, @StringRes tool: Int): Activity {
        tap(find(tools.window.decorView) { it.id == R.id.tvMenuItemTitle && (it as TextView).text.toString() == tools.getString(tool) }!!)
        return next(tools)
    }

    /** Scrolls [scroll] to its end and tells its screen's scroll listeners, which Robolectric calls only when it draws. */
    fun scrollToEnd(scroll: NestedScrollView) {
        scroll.scrollTo(0, scroll.getChildAt(0).bottom - scroll.height)
        ReflectionHelpers.callInstanceMethod<Unit>(scroll.viewTreeObserver, "dispatchOnScrollChanged")
    }

    /** Draws the screen once, which moves its animations on (Robolectric draws nothing by itself). */
    fun drawFrame(activity: Activity) {
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    /** Runs the main looper until [done] holds, while the app's network calls come back. */
    fun waitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    /** The texts of the visible views of [activity], each after its view id. */
    fun screen(activity: Activity): String = buildString { dump(activity.window.decorView, this) }

    /** Taps the view that shows [text], as a user would. */
    fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

    /** Taps [text] in the dialog shown last, once the dialog's list has made its item. */
    fun clickInDialog(text: String) {
        val root = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        waitUntil { root()?.let { dialog -> find(dialog) { it is TextView && it.text.toString() == text } } != null }
        clickText(root()!!, text)
        waitUntil { true }
    }

    /** Taps the view [id] in the list row that shows [text], once the row is there. */
    fun tapInRow(root: View, text: String, id: Int) {
        waitUntil { find(root) { it is TextView && it.text == text } != null }
        var row = find(root) { it is TextView && it.text == text }!!.parent as View
        while (row.findViewById<View>(id) == null) row = row.parent as View
        row.findViewById<View>(id).performClick()
    }

    private fun clickText(root: View, text: String) = tap(find(root) { it is TextView && it.text.toString() == text } ?: error("no view shows \"$text\""))

    /** Taps [view], or the nearest view around it that takes a tap. */
    private fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        target!!.performClick()
    }

    fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun dump(view: View, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) {
            val id = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("-")
            out.append(id).append(": ").append(view.text).append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), out)
    }

    val app get() = RuntimeEnvironment.getApplication()
}
