/*
 * Drives the services screens through the running app as a user would, and checks both what they
 * show and what lands in the shared server's state and request log. Each test starts with a fresh
 * ServerState, logs in, picks seed device 1 through the main screen's shared view model and opens
 * its services list from the device sheet. The checklist tests go one step further, into the seed
 * service's form and onto its checklists page. The helpers must run in that order, because each
 * one waits on what the step before it loaded. Dialogs are found by their fragment tags ("row",
 * "rowImage"), and each test waits until a dialog is showing before it touches its views.
 */
package android.aldevio.com.gpswoxclientv3.services

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainFragmentsSharedViewModel
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import trackingserver.ServerState

@RunWith(AppTestRunner::class)
class ServicesJobTest {

    /**
     * This is a getter, so every read goes to TrackingServer.shared.
     */
    private val server get() = AppRun.server
    /**
     * This reads through server.state on every use, so it follows the ServerState that freshServer
     * installs and never an earlier one.
     */
    private val state get() = server.state.services

    @Before
    fun freshServer() {
        // A whole new state drops the services, checklists and templates that earlier tests added,
        // which the single() and size checks below depend on.
        server.state = ServerState()
    }

    /** Logs in, selects the first seed device as the device list does, and opens its services from the device sheet. */
    private fun openServices(): Activity {
        val main = AppRun.logIn() as FragmentActivity
        // The view model is scoped to the main activity, so this is the same instance its
        // fragments observe, and selecting through it acts as the device list would.
        val shared = ViewModelProvider(main).get(MainFragmentsSharedViewModel::class.java)
        // Devices come back from the network later, and first() would throw on an empty list.
        AppRun.waitUntil { !shared.observeDevicesListForMarkers().value.isNullOrEmpty() }
        // Device 1 is the one whose create_data request the add tests wait for.
        shared.setSelectedDevice(shared.observeDevicesListForMarkers().value!!.first { it.id == 1 })
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.deviceInfoFragment
        // The button exists only once the device info fragment has made its view.
        AppRun.waitUntil { main.findViewById<View>(R.id.btnNewService) != null }
        main.findViewById<View>(R.id.btnNewService).performClick()
        val services = AppRun.next(main)
        // "Oil change" is the seed service, so its text on screen means the list has loaded.
        AppRun.waitUntil { "Oil change" in AppRun.screen(services) }
        return services
    }

    /**
     * The text is set directly, with no key events.
     */
    private fun fill(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** Opens the seed service's form on its checklists page, once the page has the templates. */
    private fun openChecklists(): FragmentActivity {
        val services = openServices()
        // tapInRow waits for the row, then climbs its parents until one holds fabEdit, and taps
        // that button.
        AppRun.tapInRow(services.window.decorView, "Oil change", R.id.fabEdit)
        val form = AppRun.next(services) as FragmentActivity
        form.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.addEditServiceChecklistFragment
        // isShown is true only when the button and all its ancestors are visible, and a missing
        // view counts as not ready.
        AppRun.waitUntil { form.findViewById<View>(R.id.fabAdd)?.isShown == true }
        return form
    }

    /** The view of the dialog [tag] once it shows. */
    private fun dialog(manager: FragmentManager, tag: String): View {
        // The fragment can be added before its Dialog shows, and requireView would throw if the
        // fragment had no view yet.
        AppRun.waitUntil { (manager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        return manager.findFragmentByTag(tag)!!.requireView()
    }

    /**
     * The checklist page's dialogs are looked up in the child manager of the navHost fragment, not
     * in the activity's own manager.
     */
    private fun hostOf(form: FragmentActivity) = form.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager

    @Test
    fun `a service is added to a seed device, shows in its list and is deleted`() {
        val services = openServices()
        services.findViewById<View>(R.id.fabAdd).performClick()
        val form = AppRun.next(services)
        // The fields are filled only after the form has asked for device 1's create data.
        AppRun.waitUntil { server.requests.any { it.startsWith("GET /api/services/1/create_data") } }
        fill(form, R.id.etServiceName, "Brake pads")
        fill(form, R.id.etEmail, "fleet@example.com")
        fill(form, R.id.etInterval, "30")
        fill(form, R.id.etWhenLeftTriggerEvent, "5")
        form.findViewById<View>(R.id.fabSave).performClick()
        // isFinishing turns true once the form has saved and called finish.
        AppRun.waitUntil { form.isFinishing }

        // single() fails if no service, or more than one, has this name.
        val saved = state.services.single { it["name"] == "Brake pads" }
        // The values trace the input: device 1 from the selected device, 30 from etInterval and 5
        // from etWhenLeftTriggerEvent, while "days" is sent even though the test picks no unit.
        assertEquals(listOf(1, 30, 5, "days"), listOf(saved["device_id"], saved["interval"], saved["trigger_event_left"], saved["expiration_by"]))
        val list = AppRun.start(services.javaClass, services.intent) // the list as the user comes back to it
        AppRun.waitUntil { "Brake pads" in AppRun.screen(list) }

        AppRun.tapInRow(list.window.decorView, "Brake pads", R.id.fabDelete)
        AppRun.waitUntil { "Brake pads" !in AppRun.screen(list) }
        // The saved id goes in the path, and a query string follows it.
        assertTrue(server.requests.any { it.startsWith("DELETE /api/service/${saved["id"]}?") })
        // Only the seed service is left.
        assertEquals(listOf("Oil change"), state.services.map { it["name"] })
    }

    @Test
    fun `a service without a name gets the form's message and reaches no server`() {
        val services = openServices()
        services.findViewById<View>(R.id.fabAdd).performClick()
        val form = AppRun.next(services)
        AppRun.waitUntil { server.requests.any { it.startsWith("GET /api/services/1/create_data") } }
        fill(form, R.id.etEmail, "fleet@example.com")
        form.findViewById<View>(R.id.fabSave).performClick()
        // The toast is the only sign that the save was refused, so the test waits for it before it
        // checks anything.
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(form.getString(R.string.nameMustBeSet), ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.none { it.startsWith("POST /api/services/") })
        // One service means that only the seed entry exists.
        assertEquals(1, state.services.size)
    }

    @Test
    fun `a template is attached to a service, its row gets a photo and a tick, loses the photo, and the checklist is signed and removed`() {
        val form = openChecklists()
        form.findViewById<View>(R.id.fabAdd).performClick()
        // clickInDialog waits until the template list has made the "Daily check" item before it
        // taps it.
        AppRun.clickInDialog("Daily check")
        AppRun.waitUntil { "Daily check" in AppRun.screen(form) }
        // Attaching the template makes exactly one checklist with one row, and that row copies the
        // template's activity.
        val checklist = state.checklists.single()
        val row = state.rows(checklist).single()
        assertEquals(listOf(1, "Check tyres"), listOf(checklist["service_id"], row["activity"]))

        AppRun.clickText(form, "Daily check")
        // Tapping the checklist opens its rows dialog, tagged "row".
        var rows = dialog(hostOf(form), "row")
        AppRun.waitUntil { rows.findViewById<View>(R.id.fabUpload) != null }
        rows.findViewById<View>(R.id.fabUpload).performClick()
        // The upload button starts the camera for a result, and the test reads that request here
        // to answer it.
        val camera = shadowOf(form).nextStartedActivityForResult
        val picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // The 40×30 bitmap is returned under the "data" extra, the way a camera returns a
        // thumbnail.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", picture))
        // The test waits both for the image on the server and for the photo button that replaces
        // the upload button.
        AppRun.waitUntil { state.images(row).isNotEmpty() && rows.findViewById<View>(R.id.fabPhoto).isShown }

        rows.findViewById<View>(R.id.rbActive).performClick()
        // row is the server's own map, so this waits for the server to record the tick.
        AppRun.waitUntil { row["completed"] == true }
        rows.findViewById<View>(R.id.fabPhoto).performClick()
        dialog(hostOf(form), "rowImage").findViewById<View>(R.id.btnDeletePhoto).performClick()
        // Deleting the photo also closes the row dialog, so the test waits for the "row" tag to
        // disappear.
        AppRun.waitUntil { state.images(row).isEmpty() && hostOf(form).findFragmentByTag("row") == null }

        AppRun.clickText(form, "Daily check")
        // The rows dialog is opened again because the photo deletion closed it.
        rows = dialog(hostOf(form), "row")
        rows.findViewById<EditText>(R.id.etSignature).setText("J. Driver")
        rows.findViewById<View>(R.id.btnSign).performClick()
        AppRun.waitUntil { checklist["signature"] == "J. Driver" }

        AppRun.tapInRow(form.window.decorView, "Daily check", R.id.fabDelete)
        AppRun.waitUntil { state.checklists.isEmpty() }
        // Here the checklist id goes in the query string, not in the path.
        assertTrue(server.requests.any { it.startsWith("DELETE /api/checklists?") && "id=${checklist["id"]}" in it })
    }

    @Test
    fun `a checklist template is added, edited and deleted`() {
        val form = openChecklists()
        form.findViewById<View>(R.id.fabTemplate).performClick()
        val templates = AppRun.next(form) as FragmentActivity
        AppRun.waitUntil { "Daily check" in AppRun.screen(templates) }
        templates.findViewById<View>(R.id.fabAdd).performClick()
        // Here the dialog sits in the templates activity's own manager, unlike the checklist
        // page's dialogs.
        var edit = dialog(templates.supportFragmentManager, "row")
        edit.findViewById<EditText>(R.id.etTemplateName).setText("Pre-trip")
        edit.findViewById<View>(R.id.cvBtnType).performClick()
        // The server stores the picked "Pre-start" as type 2, which the assertion below checks.
        AppRun.clickInDialog("Pre-start")
        edit.findViewById<View>(R.id.btnAddView).performClick()
        edit.findViewById<EditText>(R.id.etActivity).setText("Check lights")
        edit.findViewById<View>(R.id.fabSave).performClick()
        AppRun.waitUntil { "Pre-trip" in AppRun.screen(templates) }
        val added = state.templates.single { it["name"] == "Pre-trip" }
        @Suppress("UNCHECKED_CAST")
        fun activities() = (added["rows"] as List<Map<String, Any?>>).map { it["activity"] }
        assertEquals(listOf(2, listOf("Check lights")), listOf(added["type"], activities()))

        AppRun.tapInRow(templates.window.decorView, "Pre-trip", R.id.fabEdit)
        edit = dialog(templates.supportFragmentManager, "row")
        edit.findViewById<EditText>(R.id.etTemplateName).setText("Pre-trip check")
        // findViewById returns the first match, so this sets the first activity field, and the row
        // added next is reached by its index in llActivitysContainer.
        edit.findViewById<EditText>(R.id.etActivity).setText("Check all lights")
        edit.findViewById<View>(R.id.btnAddView).performClick()
        edit.findViewById<ViewGroup>(R.id.llActivitysContainer).getChildAt(1).findViewById<EditText>(R.id.etActivity).setText("Check horn")
        edit.findViewById<View>(R.id.fabSave).performClick()
        AppRun.waitUntil { "Pre-trip check" in AppRun.screen(templates) }
        assertEquals(listOf("Check all lights", "Check horn"), activities())

        AppRun.tapInRow(templates.window.decorView, "Pre-trip check", R.id.fabDelete)
        AppRun.waitUntil { "Pre-trip check" !in AppRun.screen(templates) }
        assertEquals(listOf("Daily check"), state.templates.map { it["name"] })
    }

    @Test
    fun `a checklist's rows and a template's form close when the screen turns, and their screens go on`() {
        val form = openChecklists()
        form.findViewById<View>(R.id.fabAdd).performClick()
        AppRun.clickInDialog("Daily check")
        AppRun.waitUntil { "Daily check" in AppRun.screen(form) }
        AppRun.clickText(form, "Daily check")
        dialog(hostOf(form), "row")
        // recreate returns a new activity, and form goes stale from here on.
        val turned = AppRun.recreate(form) as FragmentActivity
        // After the turn the list must show again while the rows dialog is gone.
        AppRun.waitUntil { "Daily check" in AppRun.screen(turned) && hostOf(turned).findFragmentByTag("row") == null }

        turned.findViewById<View>(R.id.fabTemplate).performClick()
        val templates = AppRun.next(turned) as FragmentActivity
        AppRun.waitUntil { "Daily check" in AppRun.screen(templates) }
        AppRun.tapInRow(templates.window.decorView, "Daily check", R.id.fabEdit)
        dialog(templates.supportFragmentManager, "row")
        // The same check runs for the template edit dialog in the templates screen.
        val turnedTemplates = AppRun.recreate(templates) as FragmentActivity
        AppRun.waitUntil { "Daily check" in AppRun.screen(turnedTemplates) && turnedTemplates.supportFragmentManager.findFragmentByTag("row") == null }
    }

    @Test
    fun `a template needs a name, a row a photo before its tick, and a checklist a signature`() {
        val form = openChecklists()
        form.findViewById<View>(R.id.fabAdd).performClick()
        AppRun.clickInDialog("Daily check")
        AppRun.waitUntil { "Daily check" in AppRun.screen(form) }
        AppRun.clickText(form, "Daily check")
        val rows = dialog(hostOf(form), "row")
        AppRun.waitUntil { rows.findViewById<View>(R.id.rbActive) != null }
        rows.findViewById<View>(R.id.rbActive).performClick()
        // A tick without a photo is refused with the missing_photo message.
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == form.getString(R.string.missing_photo) }
        rows.findViewById<View>(R.id.btnSign).performClick()
        // Signing with an empty signature field is refused with this toast.
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == "Signe is incorrect!" }
        // Neither refusal may have reached the server.
        assertTrue(server.requests.none { it.startsWith("PATCH /api/checklist") })

        form.findViewById<View>(R.id.fabTemplate).performClick()
        val templates = AppRun.next(form) as FragmentActivity
        templates.findViewById<View>(R.id.fabAdd).performClick()
        // Saving a new template with no name is refused.
        dialog(templates.supportFragmentManager, "row").findViewById<View>(R.id.fabSave).performClick()
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == form.getString(R.string.nameMustBeSet) }
        assertTrue(server.requests.none { it.startsWith("POST /api/checklists/templates") })
    }
}
