/*
 * Drives the setup screen reached from the main menu and checks what its save stores in the
 * server's setup settings and what a freshly started setup screen shows again. openSetup waits
 * until the time zone text "UTC" appears, which the tests take as the sign that the settings have
 * loaded. choose, dialog and listPages open a picker or a tagged dialog and wait for it, and save
 * taps the save button and waits for a server-side condition and for the screen to finish. The
 * language test also checks the stored preference and the app-wide locale.
 */
package android.aldevio.com.gpswoxclientv3.setup

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.AppLanguage
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import net.prirara.shpref.ShPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import trackingserver.ServerState

@RunWith(AppTestRunner::class)
class SetupJobTest {

    /**
     * This getter reads through state each time, so it sees the ServerState that freshServer set.
     */
    private val settings get() = AppRun.server.state.setup.settings

    @Before
    fun freshServer() {
        AppRun.server.state = ServerState()
    }

    /**
     * The default logs in and opens the menu only when no screen is passed, so a reopened setup
     * skips the login.
     */
    private fun openSetup(setup: Activity = AppRun.openMenu(AppRun.logIn(), R.string.setup)): Activity {
        AppRun.waitUntil { AppRun.screen(setup).contains("UTC") }
        return setup
    }

    /**
     * It works like AppRun.screen but returns bare texts without view ids, and it skips hidden
     * views along with their children.
     */
    private fun texts(root: View): List<String> = buildList {
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    private fun choose(setup: Activity, button: Int, text: String) {
        setup.findViewById<View>(button).performClick()
        AppRun.clickInDialog(text)
    }

    private fun dialog(setup: Activity, tag: String): DialogFragment {
        lateinit var found: DialogFragment
        // found is assigned inside the condition, and waitUntil throws on timeout, so found is
        // always set when this returns.
        AppRun.waitUntil {
            val f = (setup as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            f?.dialog?.isShowing == true && f.view != null && f.also { found = it } != null
        }
        return found
    }

    private fun save(setup: Activity, until: () -> Boolean) {
        setup.findViewById<View>(R.id.fabSave).performClick()
        // Both conditions must hold in the same pass, so the setup request has landed and the
        // screen has closed.
        AppRun.waitUntil { until() && setup.isFinishing }
    }

    @Test
    fun `changed units, time zone and week start are saved and read back, and the language changes the app's`() {
        val setup = openSetup()
        // Screen lines read "id: text", so this checks the distance value view itself.
        assertTrue(AppRun.screen(setup).contains("tvUnitsOfDistanceValue: Kilometer"))

        choose(setup, R.id.cvBtnUnitsOfDistance, "Mile")
        choose(setup, R.id.cvBtnUnitsOfCapacity, "Gallon")
        choose(setup, R.id.cvBtnUnitsOfAltitude, "Feet")
        choose(setup, R.id.cvBtnTimezone, "UTC +2:00")
        choose(setup, R.id.cvBtnWeekdaysStartDay, "Sunday")
        save(setup) { settings["unit_of_distance"] == "mi" }

        // The picked labels are stored as codes, and the expected values pair with the keys by
        // position.
        assertEquals(listOf("mi", "gl", "ft", "19", "7"),
            listOf("unit_of_distance", "unit_of_capacity", "unit_of_altitude", "timezone_id", "week_start_day").map { settings[it] })
        assertTrue(AppRun.server.requests.any { it.startsWith("POST /api/edit_setup?") })
        // Starting the same class with no intent makes the screen load the settings anew.
        val again = openSetup(AppRun.start(setup.javaClass))
        val screen = AppRun.screen(again)
        listOf("Mile", "Gallon", "Feet", "UTC +2:00", "Sunday").forEach { assertTrue(it, screen.contains(it)) }

        again.findViewById<View>(R.id.cvBtnLanguage).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lvLanguage)
        val german = (0 until list.adapter.count).first { (list.adapter.getItem(it) as AppLanguage).languageCode == "de" }
        // getView makes the row view that performItemClick hands to the list's listener for
        // position german.
        list.performItemClick(list.adapter.getView(german, null, list), german, german.toLong())
        // The choice is stored under this ShPref key and is also applied as the app's locale.
        assertEquals("de", ShPref.getString("language_code_key_pref"))
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    private fun openDst(setup: Activity): View {
        setup.findViewById<View>(R.id.cvBtnDaylightSavingTime).performClick()
        return dialog(setup, "dstDialog").requireView()
    }

    @Test
    fun `exact daylight saving dates are saved with the setup and shown on reopening`() {
        val setup = openSetup()
        val dst = openDst(setup)
        // A new setup starts with no daylight saving.
        assertTrue(dst.findViewById<RadioButton>(R.id.rbNone).isChecked)
        assertEquals("Exact dates", dst.findViewById<RadioButton>(R.id.rbExact).text)

        dst.findViewById<View>(R.id.rbExact).performClick()
        dst.findViewById<EditText>(R.id.etDateFrom).setText("03-29")
        dst.findViewById<EditText>(R.id.etDateTo).setText("10-25")
        dst.findViewById<View>(R.id.fabDstSave).performClick()
        // Saving the DST dialog only stages the values, and fabSave on the setup screen sends
        // them.
        save(setup) { settings["dst_type"] == "exact" }

        assertEquals("03-29" to "10-25", settings["date_from"] to settings["date_to"])
        val again = openDst(openSetup(AppRun.start(setup.javaClass)))
        assertTrue(again.findViewById<RadioButton>(R.id.rbExact).isChecked)
        assertEquals("03-29", again.findViewById<EditText>(R.id.etDateFrom).text.toString())
    }

    /** Opens the list behind [button] and returns its titles, then those after scrolling to its end. */
    private fun listPages(setup: Activity, button: Int, paged: Boolean = true): Pair<List<String>, List<String>> {
        setup.findViewById<View>(button).performClick()
        // Each list opens in a dialog tagged "detailedScreen".
        val view = dialog(setup, "detailedScreen").requireView()
        val rc = view.findViewById<RecyclerView>(R.id.rcDialogRc)
        // The list counts as loaded only once items exist and rows are laid out.
        AppRun.waitUntil { (rc.adapter?.itemCount ?: 0) > 0 && rc.childCount > 0 }
        val first = texts(rc)
        if (!paged) {
            view.findViewById<View>(R.id.fabCloseDialog).performClick()
            // One pass of the looper lets the dialog close before the next button is used.
            AppRun.waitUntil { true }
            return first to first
        }
        // Scrolling calls the scroll listeners, which ask for the next page.
        AppRun.scrollToEnd(view.findViewById(R.id.nsvDialogRoot))
        // The next page has arrived once there are more items than on the first page and every
        // item has a child view.
        AppRun.waitUntil { rc.adapter!!.itemCount > first.size && rc.childCount == rc.adapter!!.itemCount }
        val all = texts(rc)
        view.findViewById<View>(R.id.fabCloseDialog).performClick()
        AppRun.waitUntil { true }
        return first to all
    }

    @Test
    fun `object lists show the groups, and the drivers and custom events with their next page`() {
        val setup = openSetup()
        // Tapping the "Object" label makes the object buttons below usable.
        AppRun.clickText(setup, "Object")

        assertEquals(listOf("Trucks", "Vans"), listPages(setup, R.id.cvBtnObjectsGroups, paged = false).first)
        val (drivers, allDrivers) = listPages(setup, R.id.cvBtnDrivers)
        assertEquals((1..10).map { "Driver $it" }, drivers)
        // Twelve seed drivers with ten on the first page give a second page of two.
        assertEquals((1..12).map { "Driver $it" }, allDrivers)
        val (events, allEvents) = listPages(setup, R.id.cvBtnEvents)
        assertEquals(10 to 12, events.size to allEvents.size)
        assertEquals(listOf("osmand", "gt06"), allEvents.take(2))
        // These requests show that page 2 came from the server.
        assertTrue(AppRun.server.requests.any { it.startsWith("GET /api/get_user_drivers?page=2") })
        assertTrue(AppRun.server.requests.any { it.startsWith("GET /api/get_custom_events?page=2") })
    }

    @Test
    fun `the SMS gateway is saved with the setup, and the GPRS and SMS templates load their next page`() {
        val setup = openSetup()
        AppRun.clickText(setup, "SMS")

        val (gprs, allGprs) = listPages(setup, R.id.cvBtnGPRS)
        // The GPRS list starts at template 1 and ends with 12 after paging.
        assertEquals("GPRS template 1" to 12, gprs.first() to allGprs.size)
        val (sms, allSms) = listPages(setup, R.id.cvBtnSMS)
        assertEquals(listOf(10, 12), listOf(sms.size, allSms.size))
        assertEquals("SMS template 12", allSms.last())

        setup.findViewById<View>(R.id.cvBtnSmsGateway).performClick()
        val gateway = dialog(setup, "smsGateway").requireView()
        gateway.findViewById<CheckBox>(R.id.cbEnableSmsGateway).isChecked = true
        // The method list opens from the gateway dialog, and "POST" is saved as "post".
        AppRun.clickInDialog("POST")
        gateway.findViewById<EditText>(R.id.etSmsGatewayUrl).setText("https://sms.example.com/send")
        gateway.findViewById<View>(R.id.fabSmsGatewaySave).performClick()
        save(setup) { settings["request_method"] == "post" }
        assertEquals("https://sms.example.com/send", settings["sms_gateway_url"])
    }

    @Test
    fun `exact daylight saving without dates is refused and the setup keeps none`() {
        val setup = openSetup()
        val dst = openDst(setup)
        dst.findViewById<View>(R.id.rbExact).performClick()
        dst.findViewById<View>(R.id.fabDstSave).performClick()
        // The toast is checked straight away because the DST dialog refuses the save without
        // waiting on the network.
        assertEquals(setup.getString(R.string.error_not_all_fields_entered), ShadowToast.getTextOfLatestToast())

        // The setup still saves, so the test waits for its request rather than for a changed
        // setting.
        save(setup) { AppRun.server.requests.any { it.startsWith("POST /api/edit_setup?") } }
        // The refused exact dates leave dst_type as "none".
        assertEquals("none", settings["dst_type"])
    }
}
