/*
 * Robolectric tests of the main screen's two drawers: the menu drawer with its devices and groups
 * tabs, and the events drawer. openTab opens the menu drawer, taps a tab by its title and returns
 * that tab's RecyclerView once it has rows. rows, texts and row read the list's laid-out children
 * by view id. Each test checks both what the screen shows and what the server recorded or stored,
 * reading the server's devices data through state. Every test begins from a freshly reset server.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.base.SplashActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.map.MapFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.AddEditObjectActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.HistoryDetailsActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands.GprsCommandsActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.smsCommand.SmsCommandsActivity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import trackingserver.ServerState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(AppTestRunner::class)
class DrawerTabsJobTest {

    @Before
    fun freshServer() {
        AppRun.server.state = ServerState()
    }

    private val state get() = AppRun.server.state.devices

    /**
     * Tells whether the drawer on the given side is open: START for the menu, END for events.
     */
    private fun drawerOpen(main: FragmentActivity, side: Int) = main.findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(side)

    /** Opens the menu drawer on the tab titled [title] and returns its list once it shows rows. */
    private fun openTab(main: FragmentActivity, @StringRes title: Int, list: Int): RecyclerView {
        main.findViewById<View>(R.id.fabNavigationDrawer).performClick()
        // A frame is drawn on each poll so the drawer's open state can change while the test
        // waits.
        AppRun.waitUntil { AppRun.drawFrame(main); drawerOpen(main, GravityCompat.START) }
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == main.getString(title) }.view.performClick()
        AppRun.waitUntil { (main.findViewById<RecyclerView>(list)?.childCount ?: 0) > 0 }
        // Clearing the activities started so far means later peekNextStartedActivity checks see
        // only what the test triggers.
        shadowOf(main).clearNextStartedActivities()
        return main.findViewById(list)
    }

    /**
     * Only children the RecyclerView has laid out are returned, so these helpers see visible rows
     * only.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun texts(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    /**
     * first throws NoSuchElementException when no visible row has that text.
     */
    private fun row(list: RecyclerView, id: Int, text: String) = rows(list).first { it.findViewById<TextView>(id).text == text }

    private fun devices(list: RecyclerView) = texts(list, R.id.tvDeviceName)

    private fun logIn() = AppRun.logIn() as FragmentActivity

    @Test
    fun `a search narrows the device list`() {
        val main = logIn()
        val list = openTab(main, R.string.devices, R.id.rcDevicesSelect)
        assertEquals(listOf("Truck 1", "Truck 2"), devices(list))
        // Typing 2 must leave only Truck 2, and clearing the field must bring both devices back in
        // their original order.
        main.findViewById<EditText>(R.id.etSearchDevice).setText("2")
        AppRun.waitUntil { devices(list) == listOf("Truck 2") }
        main.findViewById<EditText>(R.id.etSearchDevice).setText("")
        AppRun.waitUntil { devices(list) == listOf("Truck 1", "Truck 2") }
    }

    @Test
    fun `a device switched off stays off after a reload`() {
        val list = openTab(logIn(), R.string.devices, R.id.rcDevicesSelect)
        // Tapping Truck 2's radio button must turn the device off on the server, as its active
        // flag dropping to 0 shows.
        row(list, R.id.tvDeviceName, "Truck 2").findViewById<View>(R.id.rbDeviceSelect).performClick()
        AppRun.waitUntil { state.device(2).active == 0 }
        assertTrue(AppRun.server.requests.any { it.startsWith("POST /api/change_active_device") })

        // A new splash start reloads the devices, and the switched-off device must still read as
        // unchecked.
        val again = openTab(AppRun.next(AppRun.start(SplashActivity::class.java)) as FragmentActivity, R.string.devices, R.id.rcDevicesSelect)
        val checked = rows(again).map { it.findViewById<RadioButton>(R.id.rbDeviceSelect).isChecked }
        // Rows come in list order, Truck 1 then Truck 2, so only the first row stays checked.
        assertEquals(listOf(true, false), checked)
    }

    @Test
    fun `the device actions open the map, the history, the commands and the edit form`() {
        val main = logIn()
        val list = openTab(main, R.string.devices, R.id.rcDevicesSelect)
        row(list, R.id.tvDeviceName, "Truck 1").findViewById<View>(R.id.ivDeviceMore).performClick()
        // The device's action sheet is looked up by the fragment tag "test" once its view exists.
        AppRun.waitUntil { main.supportFragmentManager.findFragmentByTag("test")?.view != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("test")!!.requireView()
        assertEquals("Truck 1", sheet.findViewById<TextView>(R.id.tvDeviceTitle).text)
        // Taps a sheet button, waits until an activity is started, and returns that activity
        // through AppRun.next.
        fun open(button: Int): android.app.Activity {
            sheet.findViewById<View>(button).performClick()
            AppRun.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
            return AppRun.next(main)
        }

        // Dates use the same yyyy-MM-dd form as the from_date query value, and Locale.US keeps the
        // digits plain.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Today, yesterday and week must ask for history from 0, 1 and 7 days back. For 7, the
        // code subtracts 7 × 86,400,000 ms from the current time and then formats the result as a
        // day.
        for ((button, daysBack) in listOf(R.id.tvTodayHistory to 0, R.id.tvYesterdayHistory to 1, R.id.tvWeekHistory to 7)) {
            assertTrue(open(button) is HistoryDetailsActivity)
            val from = day.format(Date(System.currentTimeMillis() - daysBack * 86_400_000L))
            AppRun.waitUntil { AppRun.server.requests.any { it.startsWith("GET /api/get_history?") && "from_date=$from" in it && "device_id=1" in it } }
        }
        // The GPRS and SMS command screens read the device id under different extra keys, and both
        // must carry Truck 1's id, 1.
        assertEquals(1, (open(R.id.tvSendCommand) as GprsCommandsActivity).intent.getIntExtra("device_id_incoming", 0))
        assertEquals(1, (open(R.id.tvSmsCommand) as SmsCommandsActivity).intent.getIntExtra("device_id_key", 0))
        val form = open(R.id.tvEdit) as AddEditObjectActivity
        // The edit form fills its name field asynchronously, so the test waits for Truck 1 to
        // appear there.
        AppRun.waitUntil { form.findViewById<EditText>(R.id.etObjectName).text.toString() == "Truck 1" }

        // Show on map must close the menu drawer and put Truck 1 into the map's marker name field,
        // with the bottom navigation visible.
        sheet.findViewById<View>(R.id.tvShowOnMap).performClick()
        AppRun.waitUntil { AppRun.drawFrame(main); !drawerOpen(main, GravityCompat.START) }
        val map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().first().requireView()
        AppRun.waitUntil { map.findViewById<TextView>(R.id.tvMarkerName).text.startsWith("Truck 1") }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_navigation).visibility)
    }

    /** The group form once it lists the devices to choose from. */
    private fun groupForm(main: FragmentActivity): View {
        // The form is looked up again on each call, because its view may not exist yet.
        fun form() = main.supportFragmentManager.findFragmentByTag("SaveEditDevicesGroupsFragmentDialog")?.view
        // The form counts as ready once a device CheckBox has been built inside it.
        AppRun.waitUntil { form()?.let { AppRun.find(it) { view -> view is CheckBox } } != null }
        return form()!!
    }

    @Test
    fun `a group created with chosen devices shows them and is then edited`() {
        val main = logIn()
        val groups = openTab(main, R.string.text_groups, R.id.rcGroupSelect)
        // Fills the open group form, toggles each named device's CheckBox, saves, and then waits
        // for the title to reach the group list.
        fun saveGroup(title: String, toggle: List<String>) {
            val dialog = groupForm(main)
            dialog.findViewById<EditText>(R.id.tiEtGroupName).setText(title)
            toggle.forEach { name -> AppRun.find(dialog) { it is CheckBox && it.text == name }!!.performClick() }
            AppRun.waitUntil { true }
            dialog.findViewById<View>(R.id.fabSave).performClick()
            AppRun.waitUntil { title in texts(groups, R.id.tvGroupName) }
        }
        // Names of the server's devices whose groupId matches the group with that title; first
        // throws if no group has that title.
        fun members(title: String) = state.devices.filter { it.groupId == state.groups.first { g -> g.title == title }.id }.map { it.name }

        main.findViewById<View>(R.id.fabAddNewGroup).performClick()
        // Creating the group with Truck 1 and Van 1 checked must put both in it and make its row
        // count 2.
        saveGroup("Night shift", listOf("Truck 1", "Van 1"))
        assertEquals(listOf("Truck 1", "Van 1"), members("Night shift"))
        assertEquals("Devices : 2", row(groups, R.id.tvGroupName, "Night shift").findViewById<TextView>(R.id.tvDevicesCount).text)

        row(groups, R.id.tvGroupName, "Night shift").findViewById<View>(R.id.ivGroupItemMore).performClick()
        // Editing toggles Van 1 off, so only Truck 1 remains, and the update goes to the last
        // stored group's id.
        saveGroup("Night crew", listOf("Van 1"))
        assertEquals(listOf("Truck 1"), members("Night crew"))
        assertTrue(AppRun.server.requests.any { it.startsWith("POST /api/devices_groups/update/${state.groups.last().id}") })
        assertEquals("Devices : 1", row(groups, R.id.tvGroupName, "Night crew").findViewById<TextView>(R.id.tvDevicesCount).text)
    }

    @Test
    fun `a group needs a title of two letters and a chosen device`() {
        val main = logIn()
        openTab(main, R.string.text_groups, R.id.rcGroupSelect)
        main.findViewById<View>(R.id.fabAddNewGroup).performClick()
        val dialog = groupForm(main)
        // Each pair is a title and the message it must raise. A one-letter title fails first, then
        // a valid title fails because no device is checked.
        for ((title, message) in listOf("N" to "Title must be at least 2 characters!", "Night shift" to "No device is selected!")) {
            dialog.findViewById<EditText>(R.id.tiEtGroupName).setText(title)
            dialog.findViewById<View>(R.id.fabSave).performClick()
            AppRun.waitUntil { AppRun.find(dialog) { it is TextView && it.text == message } != null }
        }
        // Neither failed save may reach the server.
        assertTrue(AppRun.server.requests.none { "devices_groups" in it })
    }

    @Test
    fun `the events drawer lists the events page by page and shows a tapped one on the map`() {
        val main = logIn()
        main.findViewById<View>(R.id.fabNotificationsDrawer).performClick()
        AppRun.waitUntil { AppRun.drawFrame(main); drawerOpen(main, GravityCompat.END) }
        val list = main.findViewById<RecyclerView>(R.id.rcNotifications)
        AppRun.waitUntil { list.childCount > 0 }
        // The server's event times in the server's own order, which the drawer must follow.
        val times = state.events.map { it["time"] as String }
        assertEquals(times.take(list.childCount), texts(list, R.id.tvNotificationDate))

        // Scrolling on each poll pulls in further pages until at least 20 events are loaded. The
        // second page is requested with page=1, so pages count from 0.
        AppRun.waitUntil { list.scrollBy(0, 500); list.adapter!!.itemCount >= 20 }
        assertTrue(AppRun.server.requests.any { it.startsWith("GET /api/get_events?page=1") })
        // Position 15 must show the time of the server's sixteenth event.
        list.scrollToPosition(15)
        AppRun.waitUntil { list.findViewHolderForAdapterPosition(15) != null }
        assertEquals(times[15], list.findViewHolderForAdapterPosition(15)!!.itemView.findViewById<TextView>(R.id.tvNotificationDate).text)
        // Tapping the event must close the events drawer and place a marker named after it at the
        // event's coordinates.
        list.findViewHolderForAdapterPosition(15)!!.itemView.performClick()

        AppRun.waitUntil { AppRun.drawFrame(main); !drawerOpen(main, GravityCompat.END) }
        val event = state.events[15]
        // single fails unless exactly one marker bears the event's name.
        val marker = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().first().mGoogleMap.markers
            .single { it.title == event["name"] }
        assertEquals(event["latitude"] as Double, marker.position.latitude, 1e-6)
        assertEquals(event["longitude"] as Double, marker.position.longitude, 1e-6)
    }
}
