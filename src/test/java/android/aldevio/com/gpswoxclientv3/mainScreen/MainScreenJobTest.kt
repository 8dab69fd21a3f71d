/*
 * Robolectric tests of the main map screen, run against a freshly reset server: markers per
 * device, the map type, and the device sheet's info and events tabs. map reaches the GoogleMap
 * through the MapView inside MapFragment, and marker finds a marker by its title. mainWithDevices
 * logs in and waits for Van 1's marker before a test begins. openTab calls the map's marker click
 * listener directly instead of tapping the map, then switches the sheet's bottom navigation.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.base.SplashActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.map.MapFragment
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import trackingserver.ServerState

@RunWith(AppTestRunner::class)
class MainScreenJobTest {

    @Before
    fun freshServer() {
        AppRun.server.state = ServerState()
    }

    private fun map(main: FragmentActivity): GoogleMap {
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().first()
        // The MapView is found by searching the fragment's view tree, so no view id is needed.
        return (AppRun.find(fragment.requireView()) { it is MapView } as MapView).map
    }

    /**
     * Returns null while no marker has that title, which lets the waits poll it.
     */
    private fun marker(main: FragmentActivity, name: String) = map(main).markers.firstOrNull { it.title == name }

    private fun mainWithDevices(): FragmentActivity {
        val main = AppRun.logIn() as FragmentActivity
        // Van 1's marker showing up is taken as the sign that the devices have been drawn.
        AppRun.waitUntil { marker(main, "Van 1") != null }
        return main
    }

    /** Waits through the app's device refresh, which a timer runs every few seconds of real time. */
    private fun waitForRefresh(done: () -> Boolean) {
        // Makes up to four waits, each failure swallowed by runCatching, then one plain check. A
        // slow timer tick therefore fails the test only after every wait has timed out.
        repeat(4) { if (!done()) runCatching { AppRun.waitUntil(done) } }
        assertTrue(done())
    }

    private fun openTab(main: FragmentActivity, name: String, tab: Int) {
        // The listener is invoked with the marker itself, and !! throws if that marker does not
        // exist.
        map(main).onMarkerClickListener.onMarkerClick(marker(main, name)!!)
        AppRun.waitUntil { main.findViewById<View>(R.id.bottom_navigation).visibility == View.VISIBLE }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
    }

    @Test
    fun `the map shows a marker at each seed device and a moved device after the refresh`() {
        val main = mainWithDevices()
        for (device in AppRun.server.state.devices.devices) {
            // Each marker's latitude must match its seeded device within 1e-6.
            assertEquals(device.lat, marker(main, device.name)!!.position.latitude, 1e-6)
        }
        assertTrue(map(main).polygons.isNotEmpty())
        // Truck 2's move on the server only shows after the app's next refresh, which must come
        // from get_devices_latest.
        AppRun.server.state.devices.move(2, 54.72, 25.31)
        waitForRefresh { marker(main, "Truck 2")!!.position.latitude == 54.72 }
        assertTrue(AppRun.server.requests.any { it.startsWith("GET /api/get_devices_latest") })
    }

    @Test
    fun `a map type picked is kept after a restart`() {
        val main = mainWithDevices()
        main.findViewById<View>(R.id.fabMapType).performClick()
        AppRun.waitUntil { main.supportFragmentManager.findFragmentByTag("map_type_dialog_fragment") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("map_type_dialog_fragment") as DialogFragment
        val types = dialog.requireView().findViewById<RecyclerView>(R.id.rcMapType)
        AppRun.waitUntil { types.childCount > 0 }
        // Position 2 is expected to set the satellite type, and scrolling there first makes sure
        // its view holder exists.
        types.scrollToPosition(2)
        AppRun.waitUntil { types.findViewHolderForAdapterPosition(2) != null }
        types.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppRun.waitUntil { map(main).mapType == GoogleMap.MAP_TYPE_SATELLITE }
        main.finish()
        // After finishing and starting again from the splash screen, the new map must come back as
        // satellite.
        val again = AppRun.next(AppRun.start(SplashActivity::class.java)) as FragmentActivity
        AppRun.waitUntil { map(again).mapType == GoogleMap.MAP_TYPE_SATELLITE }
    }

    @Test
    fun `the device sheet shows the device's data, sensors and services`() {
        val main = mainWithDevices()
        openTab(main, "Truck 1", R.id.deviceInfoFragment)
        // Waits for the fuel sensor value, then reads the screen once for all the checks that
        // follow.
        AppRun.waitUntil { AppRun.screen(main).contains("tvSensorValue: 54 l") }
        val screen = AppRun.screen(main)
        for (text in listOf("tvDeviceNameInfo: Truck 1", "tvSensorName: Fuel", "tvDriverName: John Driver", "tvDeviceAddress: Address at 54.6872, 25.2797")) {
            // The screen text is passed as the failure message, so a missing entry shows what was
            // there instead.
            assertTrue(screen, screen.contains(text))
        }
        // The service text is awaited through the refresh helper, so several refresh cycles can
        // pass before it must appear.
        waitForRefresh { AppRun.screen(main).contains("Oil change") }
    }

    @Test
    fun `the events tab shows the device's events`() {
        val main = mainWithDevices()
        openTab(main, "Truck 1", R.id.deviceEventsFragment)
        AppRun.waitUntil { AppRun.screen(main).contains("tvNotificationDate") }
        val screen = AppRun.screen(main)
        val times = AppRun.server.state.devices.events.map { it["time"] as String }
        // own keeps the events whose device_id is 1, Truck 1's id. The tab must show the first
        // three of them and none of any other device's.
        val own = AppRun.server.state.devices.events.filter { it["device_id"] == 1 }.map { it["time"] as String }
        assertTrue(screen, own.take(3).all { screen.contains(it) })
        assertTrue(screen, (times - own.toSet()).none { screen.contains(it) })
        // The tab's first page must be requested with page=0 and the device's id.
        assertTrue(AppRun.server.requests.any { it.contains("get_events?page=0&device_id=1") })
    }
}
