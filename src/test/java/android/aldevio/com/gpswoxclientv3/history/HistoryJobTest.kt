/*
 * Robolectric tests of the device history flow. From the history menu screen they choose a device
 * and a period, press search, and then check two things: the requests the server received, and the
 * details screen's log, graph, map and route pages. openHistory drives the selection screen,
 * pickPeriodEnd answers the date dialog and then the time dialog, and page switches the details
 * screen's bottom navigation. The main looper is idled after each dialog and page change, so the
 * app's posted work runs before the next step. Each test starts from a fresh server state.
 */
package android.aldevio.com.gpswoxclientv3.history

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.HistoryDetailsActivity
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.gms.maps.MapView
import com.google.android.material.bottomnavigation.BottomNavigationView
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
class HistoryJobTest {

    @Before
    fun freshServer() {
        // A new ServerState replaces whatever an earlier test left on the server, so the data and
        // request checks start from the seed.
        AppRun.server.state = ServerState()
    }

    /** Picks a date and a time in the dialogs the period button opens. */
    private fun pickPeriodEnd(select: Activity, button: Int, day: Int, hour: Int) {
        select.findViewById<View>(button).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // The year and the zero-based month are fixed, and only the day varies between calls.
            updateDate(2025, 11, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Idling here lets the date dialog's result be handled, so the time dialog that follows
        // exists before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            // Minutes are always zero, so an hour of 10 becomes 10:00, which the first test finds
            // URL-encoded as from_time=10%3A00.
            updateTime(hour, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the menu: picks Truck 1 and a period of 10 December 2025, and opens its history. */
    private fun openHistory(fromHour: Int, toHour: Int, select: Activity = AppRun.openMenu(AppRun.logIn(), R.string.history)): Activity {
        AppRun.waitUntil { select.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        select.findViewById<View>(R.id.cvBtnSelectDevice).performClick()
        AppRun.clickInDialog("Truck 1")
        pickPeriodEnd(select, R.id.cvBtnSelectDateFrom, 10, fromHour)
        pickPeriodEnd(select, R.id.cvBtnSelectDateTo, 10, toHour)
        // The chosen device's name must show on the selection screen before the search is started.
        assertTrue(AppRun.screen(select).contains("Truck 1"))
        select.findViewById<View>(R.id.fabSearch).performClick()
        // Returns the activity the search started, which the second test asserts is
        // HistoryDetailsActivity.
        return AppRun.next(select)
    }

    private fun page(details: Activity, id: Int) {
        details.findViewById<BottomNavigationView>(R.id.navBottomHistory).selectedItemId = id
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a device is required, and a period without positions closes the history with the code's message`() {
        val select = AppRun.openMenu(AppRun.logIn(), R.string.history)
        // Searching with no device chosen must only show a toast and send no history request.
        select.findViewById<View>(R.id.fabSearch).performClick()
        assertEquals(select.getString(R.string.select_device), ShadowToast.getTextOfLatestToast())
        assertTrue(AppRun.server.requests.none { it.contains("get_history") })

        // The same screen is reused for a 10 to 11 period. That period has no positions, so the
        // details screen finishes itself with the checked toast and leaves its log empty.
        val details = openHistory(10, 11, select)
        AppRun.waitUntil { details.isFinishing }
        assertTrue(ShadowToast.showedToast("No history for this interval..."))
        // The encoded start time proves the picked period reached the get_history_messages call.
        assertTrue(AppRun.server.requests.any { it.startsWith("GET /api/get_history_messages?") && it.contains("from_time=10%3A00") })
        assertEquals(0, details.findViewById<RecyclerView>(R.id.rcLog).adapter!!.itemCount)
    }

    @Test
    fun `history of a device over a period shows its log, graph, map and route`() {
        // The 8 to 9 period yields six log rows, and the wait also needs the "6 km" text to be
        // rendered.
        val details = openHistory(8, 9)
        assertEquals(HistoryDetailsActivity::class.java, details.javaClass)
        val log = details.findViewById<RecyclerView>(R.id.rcLog)
        AppRun.waitUntil { log.adapter!!.itemCount == 6 && AppRun.screen(details).contains("6 km") }
        assertTrue(AppRun.server.requests.any {
            // The picked device id, day and end time must all appear in the get_history query.
            it.startsWith("GET /api/get_history?") && it.contains("device_id=1") && it.contains("from_date=2025-12-10") && it.contains("to_time=09%3A00")
        })
        assertTrue(AppRun.screen(details).contains("2025-12-10 08:50:00"))
        // Tapping the first row opens a dialog whose time field must show that row's time.
        log.getChildAt(0).performClick()
        AppRun.waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppRun.find(it) { v -> v.id == R.id.tvLogTime && (v as TextView).text == "2025-12-10 08:50:00" } } != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fabClose).performClick()

        page(details, R.id.graphFragment)
        val chart = details.findViewById<LineChart>(R.id.lineChart)
        AppRun.waitUntil { chart.data != null }
        // Six y values are compared in order, as many as there are log rows.
        assertEquals(listOf(60f, 60f, 59f, 57.5f, 56f, 56f), (chart.data.getDataSetByIndex(0) as com.github.mikephil.charting.data.LineDataSet).yVals.map { it.`val` })
        assertTrue(AppRun.screen(details).contains("Fuel"))

        page(details, R.id.historyMapFragment)
        val map = details.findViewById<MapView>(R.id.mapView)
        AppRun.waitUntil { map.map != null && map.map.polylines.size == 3 }
        assertEquals(2, map.map.polylines[1].points.size)

        page(details, R.id.routeFragment)
        AppRun.waitUntil { AppRun.screen(details).contains("Drive") }
        assertEquals(3, details.findViewById<RecyclerView>(R.id.rcHistoryTimeline).adapter!!.itemCount)
        assertTrue(AppRun.screen(details).contains("Stop"))
        // Tapping a Drive entry of the route timeline must switch the navigation host to the map
        // page.
        AppRun.clickText(details, "Drive")
        AppRun.waitUntil { details.findNavController(R.id.historyNavigationFragmentContainer).currentDestination?.id == R.id.historyMapFragment }
    }
}
