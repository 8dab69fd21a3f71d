/*
 * Runs one long walk from the splash screen through login, the main screen, each drawer tab, a
 * device's action sheet and four menu screens. At each stop, reachable checks that every control
 * has a size, lies inside the window and gets the touch at its centre. touched does its own hit
 * test over the view tree in z order, so a control covered by another view fails. tap always
 * checks reachability first, then sends a real down and up pair through the root view, so the walk
 * only moves on through controls that a finger could actually reach.
 */
package android.aldevio.com.gpswoxclientv3

import android.aldevio.com.gpswoxclientv3.base.SplashActivity
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import trackingserver.ServerState

/** Walks in by touch from the start on a phone of 360 by 740 dp (xxhdpi), drawn with native graphics. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreenWalkTest {

    @Before
    fun freshServer() {
        // The server is shared by the whole run, so each test starts from a fresh seed state and
        // no changes leak in from other tests.
        AppRun.server.state = ServerState()
    }

    @Test
    fun `each control on the way in from the start has a size, shows on the screen and takes a touch`() {
        // The splash screen forwards to the login screen.
        val login = AppRun.next(AppRun.start(SplashActivity::class.java))
        reachable(login, R.id.etUsername, R.id.etPassword, R.id.cbRememberMe, R.id.tvLanguage, R.id.tvSupportButton, R.id.btnSignIn)
        tap(login.findViewById(R.id.tvLanguage))
        AppRun.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val languages = ShadowDialog.getLatestDialog()
        // Only the first row of the language list is checked.
        reachable(languages.findViewById<ViewGroup>(R.id.lvLanguage).getChildAt(0))
        // The dialog is dismissed so it no longer covers the login screen for the touches that
        // follow.
        languages.dismiss()

        val user = AppRun.server.state.user
        login.findViewById<EditText>(R.id.etUsername).setText(user.email)
        login.findViewById<EditText>(R.id.etPassword).setText(user.password)
        // This login leaves "remember me" unticked, unlike AppRun.logIn.
        tap(login.findViewById(R.id.btnSignIn))
        AppRun.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val main = AppRun.next(login) as FragmentActivity
        reachable(main, R.id.fabNavigationDrawer, R.id.fabNotificationsDrawer, R.id.fabMapType, R.id.fabPlus, R.id.fabMinus)

        val drawer = main.findViewById<DrawerLayout>(R.id.drawer)
        tap(main.findViewById(R.id.fabNavigationDrawer))
        AppRun.waitUntil { AppRun.drawFrame(main); drawer.isDrawerOpen(GravityCompat.START) }
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        for (tab in (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }) {
            tap(tab)
            AppRun.waitUntil { AppRun.drawFrame(main); tab.isSelected }
            // The list for the current tab is taken to be the shown RecyclerView whose left edge
            // sits at window x 0. Lists for other tabs are either hidden or sit at another x.
            val list = AppRun.find(drawer) { it is RecyclerView && it.isShown && IntArray(2).also { at -> it.getLocationInWindow(at) }[0] == 0 } as RecyclerView
            // The rows arrive from the server, so the test waits until at least one is laid out.
            AppRun.waitUntil { list.childCount > 0 }
            reachable(tab)
            rows(list).forEach { reachable(it) }
        }
        // findViewById returns the first match in the tree, which is the action button of the
        // first device row.
        tap(main.findViewById(R.id.ivDeviceMore))
        AppRun.waitUntil { main.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
        // Takes the first DialogFragment in the manager, which is the sheet that was just waited
        // for.
        val more = (main.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).requireView()
        for (id in listOf(R.id.tvShowOnMap, R.id.tvTodayHistory, R.id.tvYesterdayHistory, R.id.tvWeekHistory, R.id.tvSendCommand, R.id.tvSmsCommand, R.id.tvEdit)) {
            reachable(more.findViewById(id))
        }
        tap(more.findViewById(R.id.tvShowOnMap))
        // "Show on map" closes the drawer. That is why the loop below reopens it when it is
        // closed.
        AppRun.waitUntil { AppRun.drawFrame(main); !drawer.isDrawerOpen(GravityCompat.START) }

        // Each pair links a menu item's text to the controls its screen must show as reachable.
        for ((item, controls) in listOf(
            R.string.tools to intArrayOf(R.id.fabExit),
            R.string.setup to intArrayOf(R.id.fabExit, R.id.fabSave, R.id.cvBtnUnitsOfDistance, R.id.cvBtnLanguage),
            R.string.history to intArrayOf(R.id.fabExit, R.id.cvBtnSelectDateFrom, R.id.cvBtnSelectDateTo, R.id.cvBtnSelectDevice, R.id.fabSearch),
            R.string.addNewDevice to intArrayOf(R.id.fabExit, R.id.btnMarkerImage, R.id.etObjectName, R.id.etObjectImei),
        )) {
            // The drawer is opened only when it is closed, because it may already be open from an
            // earlier step.
            if (!drawer.isDrawerOpen(GravityCompat.START)) tap(main.findViewById(R.id.fabNavigationDrawer))
            AppRun.waitUntil { AppRun.drawFrame(main); drawer.isDrawerOpen(GravityCompat.START) }
            // The menu buttons live on the first tab, which may not be the one selected.
            tabs.getTabAt(0)!!.view.let { if (!it.isSelected) tap(it) }
            AppRun.waitUntil { AppRun.drawFrame(main); main.findViewById<View>(R.id.rcMenuButtons)?.isShown == true }
            // Matching the id as well as the text skips any other view that shows the same word.
            tap(AppRun.find(drawer) { it.id == R.id.tvMenuItemTitle && (it as TextView).text == main.getString(item) }!!)
            AppRun.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
            val screen = AppRun.next(main)
            // One looper round lets the new screen finish its first load before its controls are
            // checked.
            AppRun.waitUntil { true }
            reachable(screen, *controls)
            // Only the first RecyclerView of the screen, if there is one, has its tappable rows
            // checked.
            AppRun.find(screen.window.decorView) { it is RecyclerView }?.let { list -> rows(list as RecyclerView).forEach { reachable(it) } }
        }
    }

    /** The rows of [list] that take a tap somewhere (a section title takes none). */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.filter { row -> AppRun.find(row) { it.hasOnClickListeners() } != null }

    /**
     * Each id is looked up on the screen and checked in the order given.
     */
    private fun reachable(screen: Activity, vararg ids: Int) = ids.forEach { reachable(screen.findViewById(it)) }

    /** Fails unless [view] has a size, lies on the screen and is what a touch at its centre reaches. */
    private fun reachable(view: View) {
        // A view without an id is named by its class in failure messages.
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val root = view.rootView
        assertTrue("$name is 0 px", view.isShown && view.width > 0 && view.height > 0)
        // The window is 360 by 740 dp at xxhdpi, three px per dp, so it is 1080 px wide. A 144 px
        // wide view placed at x 960 ends at 1104, past 1080, and fails here.
        assertTrue("$name is off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= root.width && at[1] + view.height <= root.height)
        val hit = touched(root, at[0] + view.width / 2f, at[1] + view.height / 2f)
        // The check passes when the touch lands on the view itself, on a clickable view inside it,
        // or on a clickable ancestor that handles the touch for it, such as a row.
        assertTrue("a touch on $name reaches $hit", hit != null && (hit === view || isInside(hit, view) || isInside(view, hit)))
    }

    /** The view that takes a touch at [x], [y]: the clickable view deepest under the topmost of the siblings there. */
    private fun touched(view: View, x: Float, y: Float): View? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Bounds are half-open, so a point exactly on the right or bottom edge is outside. The
        // point and the view's location are both in window coordinates.
        if (!view.isShown || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        if (view is ViewGroup) {
            // sortedBy is stable, so children with equal z keep their index order. Reversing then
            // tries the highest z first, and among equal z the later child first, which is the one
            // drawn on top.
            for (child in (0 until view.childCount).map { view.getChildAt(it) }.sortedBy { it.z }.asReversed()) {
                touched(child, x, y)?.let { return it }
            }
        }
        // When no child claims the touch, the view takes it only if it is clickable. Otherwise it
        // returns null and leaves the touch to its parent.
        return view.takeIf { it.isClickable }
    }

    /**
     * Walks the parent chain starting from view's parent, so this is true only for a strict
     * ancestor.
     */
    private fun isInside(view: View, parent: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }.any { it === parent }

    /** Touches the centre of [view] with a finger, as a user would. */
    private fun tap(view: View) {
        reachable(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events carry the same down time and an event time 50 ms later. The coordinates
            // are in window space because they are sent through the root view.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, x, y, 0))
        }
        // One looper round lets the click handlers run before the caller goes on.
        AppRun.waitUntil { true }
    }
}
