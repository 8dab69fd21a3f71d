/*
 * Drives the tasks tool, reached through login, the main menu and the tools screen, against the
 * shared server state. The add test fills the new-task form through its pickers: a device and a
 * priority from dialog lists, two places from the map picker, and four date and time pairs. It
 * then checks the stored task and filters the list by invoice number. Screens started for a result
 * get that result by hand through receiveResult, from the request read before the next screen
 * started. The other tests cover paging by scrolling and the form's refusals.
 */
package android.aldevio.com.gpswoxclientv3.tools.tasks

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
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
class TasksJobTest {

    @Before
    fun freshServer() {
        AppRun.server.state = ServerState()
    }

    /**
     * The text is searched across all visible text views, ids included.
     */
    private fun shows(activity: Activity, text: String) = AppRun.screen(activity).contains(text)

    /** Logs in and opens the tasks tool once it lists the seed tasks. */
    private fun openTasks(): Activity {
        val tasks = AppRun.openTool(AppRun.openMenu(AppRun.logIn(), R.string.tools), R.string.tasks)
        // Both seed tasks must show before the list counts as loaded.
        AppRun.waitUntil { shows(tasks, "Deliver pallets") && shows(tasks, "Collect returns") }
        return tasks
    }

    /** Taps [item] in the list of the dialog shown last. */
    private fun pickItem(item: String) {
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // Items are matched by their toString, and first() throws if none matches.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        list.performItemClick(null, index, index.toLong())
    }

    /** Opens the place picker from [button], moves its map to [at] and hands the picked place back. */
    private fun pickPlace(add: Activity, button: Int, at: LatLng) {
        add.findViewById<View>(button).performClick()
        // The request is kept so that its intent can be paired with the picker's result below.
        val request = shadowOf(add).nextStartedActivityForResult
        val picker = AppRun.next(add) as FragmentActivity
        var map: GoogleMap? = null
        (picker.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // getMapAsync answers through the looper, so the test runs the looper until the map
        // arrives.
        AppRun.waitUntil { map != null }
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(at, 15f))
        // The camera is moved to at, at zoom 15, before the idle call, so the place picked is at.
        map!!.performCameraIdle()
        picker.findViewById<View>(R.id.done).performClick()
        // The picker's result code and intent are passed back to the form by hand.
        shadowOf(add).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Confirms today's date and the time now in the pickers that [button] opens. */
    private fun pickTime(add: Activity, button: Int) {
        add.findViewById<View>(button).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The looper runs so that the time picker, opened after the date is confirmed, shows
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Fills the new-task form of [add] but its title. */
    private fun fillAllButTitle(add: Activity) {
        // The buttons get their listeners only once the form's data has loaded.
        AppRun.waitUntil { add.findViewById<View>(R.id.cvBtnDevices).hasOnClickListeners() && add.findViewById<View>(R.id.cvBtnTaskPriority).hasOnClickListeners() }
        add.findViewById<View>(R.id.cvBtnDevices).performClick()
        pickItem("Van 1")
        add.findViewById<View>(R.id.cvBtnTaskPriority).performClick()
        pickItem("High")
        // These coordinates come back below as the pickup and delivery lat/lng.
        pickPlace(add, R.id.cvBtnTaskPickupAddress, LatLng(54.6872, 25.2797))
        pickPlace(add, R.id.cvBtnTaskDeliveryAddress, LatLng(54.7, 25.3))
        listOf(R.id.cvBtnTaskPickFromTime, R.id.cvBtnTaskPickToTime, R.id.cvBtnTaskDeliverFromTime, R.id.cvBtnTaskDeliverToTime)
            .forEach { pickTime(add, it) }
        add.findViewById<EditText>(R.id.etTaskInvoiceNumber).setText("INV-77")
    }

    @Test
    fun `a task added with two picked places shows in the list, and the filter narrows the list`() {
        val tasks = openTasks()
        tasks.findViewById<View>(R.id.fabAdd).performClick()
        val request = shadowOf(tasks).nextStartedActivityForResult
        val add = AppRun.next(tasks)
        fillAllButTitle(add)
        add.findViewById<EditText>(R.id.etTaskTitle).setText("Bring tyres")
        add.findViewById<View>(R.id.fabSave).performClick()
        AppRun.waitUntil { add.isFinishing }

        // The new task is the last one in the server's list.
        val saved = AppRun.server.state.tasks.tasks.last()
        // "Van 1" arrives as device id "3", a string, and "High" as priority 3, a number.
        assertEquals(listOf("Bring tyres", "3", 3, "INV-77", 54.6872, 25.2797, 54.7, 25.3),
            listOf("title", "device_id", "priority", "invoice_number", "pickup_address_lat", "pickup_address_lng",
                "delivery_address_lat", "delivery_address_lng").map { saved[it] })
        // The stored delivery end time matches the text the form shows for it.
        assertEquals(add.findViewById<TextView>(R.id.tvDeliverToTimeValue).text.toString(), saved["delivery_time_to"])

        // The form's result is passed back so the list reloads with the new task.
        shadowOf(tasks).receiveResult(request.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        AppRun.waitUntil { shows(tasks, "Bring tyres") && shows(tasks, "Deliver pallets") }

        tasks.findViewById<View>(R.id.fabFilter).performClick()
        val filter = ShadowDialog.getLatestDialog() as AlertDialog
        filter.findViewById<EditText>(R.id.etFilterInvoiceNumber).setText("INV-77")
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.waitUntil { !shows(tasks, "Deliver pallets") && shows(tasks, "Bring tyres") }
        // The invoice filter is sent as a query parameter of the latest get_tasks request.
        assertTrue(AppRun.server.requests.last { it.startsWith("GET /api/get_tasks?") }.contains("search_invoice_number=INV-77"))
    }

    @Test
    fun `scrolling to the end of the list loads the next pages up to the last`() {
        val seed = AppRun.server.state.tasks
        (3..23).forEach { seed.tasks += seed.task(it, 1, "Task $it", 1, 1, "INV-$it", "2026-12-09 10:00:00") }
        val tasks = openTasks()
        val scroll = tasks.findViewById<NestedScrollView>(R.id.nsvContainer)
        val list = tasks.findViewById<RecyclerView>(R.id.rvTasks)
        AppRun.waitUntil {
            // The scroll repeats on every pass, because each page that loads makes the list
            // longer.
            AppRun.scrollToEnd(scroll)
            list.adapter!!.itemCount == 23
        }
        // Once all 23 tasks are shown, no fourth page is asked for.
        assertTrue(AppRun.server.requests.none { it.startsWith("GET /api/get_tasks?") && "page=4" in it })
    }

    @Test
    fun `a task form is held back with the view model's message until it has a title`() {
        val tasks = openTasks()
        tasks.findViewById<View>(R.id.fabAdd).performClick()
        val add = AppRun.next(tasks)
        add.findViewById<View>(R.id.fabSave).performClick()
        // With every field empty, the delivery address message shows rather than the title's, and
        // the refusal is immediate.
        assertEquals("Delivery address is required", ShadowToast.getTextOfLatestToast())

        fillAllButTitle(add)
        add.findViewById<View>(R.id.fabSave).performClick()
        assertEquals("Title is required", ShadowToast.getTextOfLatestToast())
        // The form stays open and sends nothing.
        assertTrue(!add.isFinishing)
        assertTrue(AppRun.server.requests.none { it.startsWith("POST /api/add_task") })
    }
}
