/*
 * Works the geofence and point-of-interest tools end to end. A form fragment tagged
 * map_type_dialog_fragment is filled in, and locations come from a map screen started for a
 * result. The save is checked in the server state, and the main screen's map is checked for the
 * drawn polygon or marker. A picker's result is passed back by hand through Robolectric's shadow
 * after the picker has finished. Tests that go back to a tool after leaving it open it again from
 * the main screen through the tools menu. Each test starts from a new ServerState.
 */
package android.aldevio.com.gpswoxclientv3.tools

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.views.map.MapFragment
import android.aldevio.com.gpswoxclientv3.utils.adapters.PoisAdapter
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import trackingserver.ServerState

@RunWith(AppTestRunner::class)
class MapObjectsJobTest {

    @Before
    fun freshServer() {
        AppRun.server.state = ServerState()
    }

    /**
     * A getter, so each access reads the state set by the before-method rather than one captured
     * at construction.
     */
    private val state get() = AppRun.server.state.devices

    /** Opens the tools menu from [main], taps [tool] and returns the tools menu and the tool's screen. */
    private fun openTool(main: Activity, tool: Int): Pair<Activity, FragmentActivity> {
        val tools = AppRun.openMenu(main, R.string.tools)
        return tools to AppRun.openTool(tools, tool) as FragmentActivity
    }

    /** Leaves the tool's screen and the tools menu by their exit buttons; returns the main screen they open. */
    private fun exit(tools: Activity, screen: Activity): FragmentActivity {
        // The tool screen is exited first, then the tools menu, whose next started activity is
        // taken as the main screen.
        screen.findViewById<View>(R.id.fabExit).performClick()
        tools.findViewById<View>(R.id.fabExit).performClick()
        return AppRun.next(tools) as FragmentActivity
    }

    /**
     * Takes the first MapView in the tree; the cast fails if there is none.
     */
    private fun map(root: View) = (AppRun.find(root) { it is MapView } as MapView).map

    /**
     * Uses the first MapFragment among the main screen's fragments.
     */
    private fun mainMap(main: FragmentActivity) =
        map(main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().first().requireView())

    /** The row of [screen]'s list that shows [text], once it is there. */
    private fun row(screen: Activity, list: Int, text: String): View {
        val rows = screen.findViewById<RecyclerView>(list)
        // Only rows laid out as children are searched, so a row scrolled out of view isn't found.
        fun find() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { row -> AppRun.find(row) { it is TextView && it.text.toString() == text } != null }
        AppRun.waitUntil { find() != null }
        return find()!!
    }

    /** The add/edit form the screen shows. */
    private fun form(screen: FragmentActivity): View {
        // Waits until the fragment exists and has a view, then returns that view.
        AppRun.waitUntil { screen.supportFragmentManager.findFragmentByTag("map_type_dialog_fragment")?.view != null }
        return screen.supportFragmentManager.findFragmentByTag("map_type_dialog_fragment")!!.requireView()
    }

    /** Starts the screen [from] asked a result of, lets [use] work it, and hands its result back as the system would. */
    private fun forResult(from: Activity, use: (Activity) -> Unit) {
        // The picker is the next activity started from from.
        val picker = AppRun.next(from)
        use(picker)
        // The picker must have finished itself, so that its result code and intent are set.
        assertTrue(picker.isFinishing)
        // receiveResult hands the picker's intent, code and data to from, as the system would in
        // onActivityResult.
        shadowOf(from).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppRun.waitUntil { true }
    }

    private fun tapOnMap(screen: Activity, vararg points: LatLng) {
        val map = map(screen.window.decorView)
        // Taps are sent only once the screen has set its map click listener, so none of them is
        // dropped.
        AppRun.waitUntil { map.onMapClickListener != null }
        // Each point is one tap, in the given order.
        points.forEach { map.performMapClick(it) }
        screen.findViewById<View>(R.id.fabSave).performClick()
    }

    private fun confirmDelete(form: View) {
        form.findViewById<View>(R.id.fabDelete).performClick()
        // The trivially true wait comes before the latest dialog is looked up, so the confirmation
        // dialog is found rather than an earlier one.
        AppRun.waitUntil { true }
        ShadowDialog.getLatestDialog().findViewById<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
    }

    /** Adds the point "Gate" with the second icon and a place tapped on the map, from the POI list [screen]. */
    private fun addGate(screen: FragmentActivity) {
        // Waits for the existing Warehouse row so the list has loaded before the add.
        row(screen, R.id.rvPois, "Warehouse")
        screen.findViewById<View>(R.id.fabAdd).performClick()
        val form = form(screen)
        form.findViewById<EditText>(R.id.etPoiName).setText("Gate")
        form.findViewById<EditText>(R.id.etPoiDescription).setText("North gate")
        form.findViewById<View>(R.id.cvButtonPoiIcon).performClick()
        forResult(screen) { icons ->
            val list = icons.findViewById<RecyclerView>(R.id.rvIconSelect)
            // The icon picker lists two icons; the second child is tapped, which the test below
            // expects stored as map_icon_id 2.
            AppRun.waitUntil { list.childCount == 2 }
            list.getChildAt(1).performClick()
        }
        form.findViewById<View>(R.id.cvButtonPoiLocation).performClick()
        forResult(screen) { tapOnMap(it, LatLng(54.72, 25.33)) }
        form.findViewById<View>(R.id.fabSave).performClick()
        // Returns once the server state holds a point named Gate.
        AppRun.waitUntil { state.pois.any { it["name"] == "Gate" } }
    }

    @Test
    fun `a geofence is drawn, saved, shown on the map, renamed, switched off and deleted`() {
        // var destructuring lets the test replace the screen when it reopens the tool.
        var (tools, screen) = openTool(AppRun.logIn(), R.string.geofencing)
        screen.findViewById<View>(R.id.fabAdd).performClick()
        var form = form(screen)
        form.findViewById<EditText>(R.id.etGeofenceName).setText("Yard")
        form.findViewById<View>(R.id.cvButtonDrawGeofence).performClick()
        val points = listOf(LatLng(54.70, 25.30), LatLng(54.71, 25.30), LatLng(54.71, 25.32))
        // Three taps give the polygon's three corners.
        forResult(screen) { tapOnMap(it, *points.toTypedArray()) }
        form.findViewById<View>(R.id.fabSave).performClick()
        AppRun.waitUntil { state.geofences.any { it["name"] == "Yard" } }
        // Coordinates are stored as a JSON array in tap order; 54.70 prints as 54.7.
        assertEquals("""[{"lat":54.7,"lng":25.3},{"lat":54.71,"lng":25.3},{"lat":54.71,"lng":25.32}]""",
            state.geofences.single { it["name"] == "Yard" }["coordinates"])

        val main = exit(tools, screen)
        // The polygon's points must equal the tapped list exactly, and the polygon must be
        // visible.
        AppRun.waitUntil { mainMap(main).polygons.any { it.points == points && it.isVisible } }

        screen = openTool(main, R.string.geofencing).second
        row(screen, R.id.rvGeofences, "Yard").performClick()
        form = form(screen)
        form.findViewById<EditText>(R.id.etGeofenceName).setText("Yard 2")
        form.findViewById<View>(R.id.fabSave).performClick()
        AppRun.waitUntil { state.geofences.any { it["name"] == "Yard 2" } }
        val geofence = state.geofences.single { it["name"] == "Yard 2" }
        // The edit replaced Yard rather than adding a second copy, so the count stays at two.
        assertEquals(2, state.geofences.size)

        row(screen, R.id.rvGeofences, "Yard 2").findViewById<View>(R.id.rbActive).performClick()
        // geofence is the server's own map for Yard 2, so the wait sees its active field change in
        // place; the deletion wait below uses the same object.
        AppRun.waitUntil { geofence["active"] == 0 }

        // The save closed the form before the reply came, whose "dismiss" flag would close the next form: reopen the tool.
        screen = openTool(main, R.string.geofencing).second
        row(screen, R.id.rvGeofences, "Yard 2").performClick()
        confirmDelete(form(screen))
        AppRun.waitUntil { geofence !in state.geofences }
        // The delete request must name the id the server gave the geofence.
        assertTrue(AppRun.server.requests.any { it.startsWith("GET /api/destroy_geofence?") && "geofence_id=${geofence["id"]}" in it })
    }

    @Test
    fun `a point of interest is added with an icon and a place, shown on the map, edited and deleted`() {
        var (tools, screen) = openTool(AppRun.logIn(), R.string.poi)
        addGate(screen)
        val poi = state.pois.single { it["name"] == "Gate" }
        // The icon id is stored as text.
        assertEquals("2", poi["map_icon_id"])
        // A point's coordinates are one JSON object, not an array.
        assertEquals("""{"lat":54.72,"lng":25.33}""", poi["coordinates"])

        val main = exit(tools, screen)
        // A marker titled Gate must sit at the tapped position.
        AppRun.waitUntil { mainMap(main).markers.any { it.title == "Gate" && it.position == LatLng(54.72, 25.33) } }

        screen = openTool(main, R.string.poi).second
        row(screen, R.id.rvPois, "Gate").performClick()
        val form = form(screen)
        form.findViewById<EditText>(R.id.etPoiName).setText("Gate 2")
        form.findViewById<View>(R.id.fabSave).performClick()
        // poi is the server's map, renamed in place.
        AppRun.waitUntil { poi["name"] == "Gate 2" }

        row(screen, R.id.rvPois, "Gate 2").performClick()
        confirmDelete(form(screen))
        AppRun.waitUntil { poi !in state.pois }
    }

    @Test
    fun `a point of interest just added is deleted from the same list`() {
        val (_, screen) = openTool(AppRun.logIn(), R.string.poi)
        addGate(screen)
        val pois = screen.findViewById<RecyclerView>(R.id.rvPois).adapter as PoisAdapter
        // Waits until the list's adapter holds Gate with the id the server assigned, so the tapped
        // row carries that id.
        AppRun.waitUntil { pois.currentList.any { it.name == "Gate" && it.id == state.pois.last()["id"] } }
        row(screen, R.id.rvPois, "Gate").performClick()
        confirmDelete(form(screen))
        AppRun.waitUntil { state.pois.none { it["name"] == "Gate" } }
    }

    @Test
    fun `a point of interest without a name gets the form's message and is not sent`() {
        val (_, screen) = openTool(AppRun.logIn(), R.string.poi)
        screen.findViewById<View>(R.id.fabAdd).performClick()
        form(screen).findViewById<View>(R.id.fabSave).performClick()
        // The form's own message, read from resources, must appear as a toast.
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.nameMustBeSet) }
        // No add_map_icon request may have been sent at any point in the test.
        assertTrue(AppRun.server.requests.none { "add_map_icon" in it })
    }
}
