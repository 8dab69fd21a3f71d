/*
 * Tests the device add and edit form end to end against the shared TrackingServer. Each test logs
 * in, opens the form from the menu or from a device's action sheet, fills fields across the bottom
 * navigation pages and saves. It then checks the server's devices and request log, and where
 * relevant the markers on the map of a freshly started app. page switches pages through the bottom
 * navigation, type sets text directly, and mapOf searches all nested fragments for the map.
 */
package android.aldevio.com.gpswoxclientv3.device

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.base.SplashActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.AddEditObjectActivity
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.aldevio.com.gpswoxclientv3.mainScreen.views.map.MapFragment
import com.google.android.gms.maps.GoogleMap
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.views.IconsFragment
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.utils.adapters.IconSelectAdapter
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertFalse
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import trackingserver.ServerState

@RunWith(AppTestRunner::class)
class DeviceEditJobTest {

    @Before
    fun freshServer() {
        // Each test starts from the seed state, so device ids and counts match what the assertions
        // expect.
        AppRun.server.state = ServerState()
    }

    private fun page(form: Activity, item: Int) {
        // Setting selectedItemId acts like tapping the item, and the looper round that follows
        // lets the page's fragment come in.
        form.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = item
        AppRun.waitUntil { true }
    }

    /**
     * The text is set directly without a touch, and the id must name an EditText on the page
     * currently shown.
     */
    private fun type(form: Activity, id: Int, text: String) = form.findViewById<EditText>(id).setText(text)

    @Test
    fun `a device added through the four pages reaches the server and shows on the map`() {
        val main = AppRun.logIn()
        // The form is opened only once the server has logged the add_device_data request.
        AppRun.waitUntil { AppRun.server.requests.any { it.startsWith("GET /api/add_device_data") } }
        val form = AppRun.openMenu(main, R.string.addNewDevice)
        assertEquals(AddEditObjectActivity::class.java, form.javaClass)

        type(form, R.id.etObjectName, "Van 2")
        type(form, R.id.etObjectImei, "123456789012345")
        page(form, R.id.nav_advanced)
        type(form, R.id.etPlateNumber, "ABC 123")
        // Tapping the "Ungrouped" label opens the group chooser, and "Trucks" is picked from its
        // dialog.
        AppRun.clickText(form, "Ungrouped")
        AppRun.clickInDialog("Trucks")
        page(form, R.id.nav_accuracy)
        type(form, R.id.etMinMovingSpeed, "8")
        page(form, R.id.nav_tail)
        type(form, R.id.etTailLength, "7")
        form.findViewById<View>(R.id.fabSaveDevice).performClick()
        // The form closes itself only after a successful save, so isFinishing marks the end of the
        // save.
        AppRun.waitUntil { form.isFinishing }

        val added = AppRun.server.state.devices.devices.last()
        // The device added last must carry the typed name and IMEI and group id 1, which is what
        // picking "Trucks" gives in the seed state.
        assertEquals(listOf("Van 2", "123456789012345", 1), listOf(added.name, added.imei, added.groupId))
        assertTrue(AppRun.server.requests.any { it.startsWith("POST /api/add_device?") })
        // A fresh start from the splash screen loads the devices again, so a marker titled with
        // the new name shows that the device came back from the server.
        val reloaded = AppRun.next(AppRun.start(SplashActivity::class.java))
        AppRun.waitUntil { mapOf(reloaded).markers.any { it.title == "Van 2" } }
    }

    @Test
    fun `a device renamed and given another icon shows both after a reload`() {
        val form = editForm(AppRun.logIn() as FragmentActivity, "Truck 2")
        // The form fills its fields after the device data loads, so the test waits for the name
        // before switching pages.
        AppRun.waitUntil { form.findViewById<EditText>(R.id.etObjectName).text.toString() == "Truck 2" }
        page(form, R.id.nav_advanced)
        assertEquals("Trucks", form.findViewById<TextView>(R.id.btnGroupSelect).text)
        page(form, R.id.nav_accuracy)
        // The seed state gives this device a fuel difference of 10 and a fuel theft value of 5,
        // and the form must show both.
        assertEquals(listOf("10", "5"), listOf(R.id.etMinFuelDiff, R.id.etMinFuelThefts).map { form.findViewById<EditText>(it).text.toString() })
        page(form, R.id.nav_main_info)
        type(form, R.id.etObjectName, "Truck 2B")

        form.findViewById<View>(R.id.btnMarkerImage).performClick()
        // peek keeps the intent queued for next, and the request intent is kept so the result can
        // be delivered for it afterwards.
        val request = shadowOf(form).peekNextStartedActivityForResult().intent
        val icons = AppRun.next(form) as FragmentActivity
        icons.findViewById<BottomNavigationView>(R.id.bnvIcons).selectedItemId = R.id.icon
        AppRun.waitUntil { icons.supportFragmentManager.fragments.any { it is IconsFragment && it.view != null } }
        val list = icons.supportFragmentManager.fragments.first { it is IconsFragment }.requireView().findViewById<RecyclerView>(R.id.rcIcons)
        AppRun.waitUntil { list.childCount > 1 }
        // Finds the adapter position of the icon whose path ends in truck.png.
        // findViewHolderForAdapterPosition gives null if that row is not laid out.
        val truck = (list.adapter as IconSelectAdapter).currentList.indexOfFirst { it.path.endsWith("truck.png") }
        list.findViewHolderForAdapterPosition(truck)!!.itemView.performClick()
        AppRun.waitUntil { icons.isFinishing }
        // The form and the icon screen are built separately, so the icon screen's result is handed
        // to the form by hand.
        shadowOf(form).receiveResult(request, shadowOf(icons).resultCode, shadowOf(icons).resultIntent)
        form.findViewById<View>(R.id.fabSaveDevice).performClick()
        AppRun.waitUntil { form.isFinishing }

        val saved = AppRun.server.state.devices.device(2)
        // Picking the truck icon must store icon id 3 with the type "icon".
        assertEquals(listOf("Truck 2B", 3, "icon"), listOf(saved.name, saved.iconId, saved.iconType))
        val reloaded = AppRun.next(AppRun.start(SplashActivity::class.java))
        AppRun.waitUntil { mapOf(reloaded).markers.any { it.title == "Truck 2B" } }
        // Each marker's tag holds the Device it was drawn for.
        val shown = mapOf(reloaded).markers.first { it.title == "Truck 2B" }.tag as Device
        assertEquals(listOf(3, "icon"), listOf(shown.device_data!!.icon_id, shown.device_data!!.icon_type))
    }

    @Test
    fun `a device whose IMEI is taken shows the server's message and is not added`() {
        val main = AppRun.logIn()
        AppRun.waitUntil { AppRun.server.requests.any { it.startsWith("GET /api/add_device_data") } }
        val form = AppRun.openMenu(main, R.string.addNewDevice)
        type(form, R.id.etObjectName, "Van 2")
        // Uses the IMEI of seed device 1, so the server rejects it as already taken.
        type(form, R.id.etObjectImei, AppRun.server.state.devices.device(1).imei)
        form.findViewById<View>(R.id.fabSaveDevice).performClick()
        // The toast must show the server's message word for word.
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == "The imei has already been taken." }
        assertFalse(form.isFinishing)
        // The seed state holds three devices, and the count must not change.
        assertEquals(3, AppRun.server.state.devices.devices.size)
    }

    /** Opens the edit form of the device [name] from its actions in the menu drawer's device list. */
    private fun editForm(main: FragmentActivity, name: String): Activity {
        main.findViewById<View>(R.id.fabNavigationDrawer).performClick()
        AppRun.waitUntil { AppRun.drawFrame(main); main.findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(GravityCompat.START) }
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == main.getString(R.string.devices) }.view.performClick()
        // Clears queued intents so that next returns the edit form rather than an earlier screen.
        shadowOf(main).clearNextStartedActivities()
        AppRun.tapInRow(main.findViewById(R.id.rcDevicesSelect), name, R.id.ivDeviceMore)
        // The action sheet is added with the tag "test", and its view appears only after the
        // transaction runs.
        AppRun.waitUntil { main.supportFragmentManager.findFragmentByTag("test")?.view != null }
        main.supportFragmentManager.findFragmentByTag("test")!!.requireView().findViewById<View>(R.id.tvEdit).performClick()
        AppRun.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        return AppRun.next(main)
    }

    private fun mapOf(main: Activity): GoogleMap {
        // Collects fragments depth-first, each one followed by everything in its child manager, so
        // a map nested inside another fragment is found too.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Takes the first MapFragment found and reads its mGoogleMap.
        return all((main as FragmentActivity).supportFragmentManager).filterIsInstance<MapFragment>().first().mGoogleMap
    }
}
