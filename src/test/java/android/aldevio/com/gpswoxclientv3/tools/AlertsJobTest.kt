/*
 * Drives the alerts tool after login and checks its list, its active switch, its deletion and its
 * new-alert form against the server state and the app's own Room cache. Helpers tell whether a
 * text is shown anywhere in the window, tap the positive button of the latest Material dialog, and
 * read the active column of every cached alert. Each test starts from a new ServerState, whose
 * single alert is shown as Overspeed 90.
 */
package android.aldevio.com.gpswoxclientv3.tools

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.utils.database.AppDatabase
import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import trackingserver.ServerState

@RunWith(AppTestRunner::class)
class AlertsJobTest {

    @Before
    fun freshServer() {
        AppRun.server.state = ServerState()
    }

    /**
     * isShown requires the view and all its ancestors to be visible, so text in a closed or hidden
     * form doesn't count.
     */
    private fun shows(activity: Activity, text: String) =
        AppRun.find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text } != null

    private fun tapPositive() {
        // Uses the Material Dialogs library's positive-button id on whichever dialog opened last.
        ShadowDialog.getLatestDialog().findViewById<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        AppRun.waitUntil { true }
    }

    /**
     * Queries the table through the database's open helper and returns one Int per row, in query
     * order; an empty table gives an empty list.
     */
    private fun cachedActive(): List<Int> =
        AppDatabase.getDatabase(AppRun.app).openHelper.readableDatabase.query("SELECT active FROM alerts_table").use { row ->
            generateSequence { if (row.moveToNext()) row.getInt(0) else null }.toList()
        }

    private fun openAlerts(): Activity {
        return AppRun.openTool(AppRun.openMenu(AppRun.logIn(), R.string.tools), R.string.alerts)
    }

    @Test
    fun `the alert list shows the server's alerts, switches one off and deletes it`() {
        val alerts = openAlerts()
        AppRun.waitUntil { shows(alerts, "Overspeed 90") }

        // rbActive toggles the only alert; the server must then hold active 0 for it.
        alerts.findViewById<View>(R.id.rbActive).performClick()
        AppRun.waitUntil { AppRun.server.state.alerts.alerts.single().active == 0 }
        assertTrue(AppRun.server.requests.any { it.startsWith("GET /api/change_active_alert?") && "id=1&active=0" in it })
        // The app is done with the switch once its cache holds the alert as off; a delete before that comes back.
        AppRun.waitUntil { cachedActive() == listOf(0) }

        alerts.findViewById<View>(R.id.fabDelete).performClick()
        tapPositive()
        // Done only when the server holds no alerts and the alert's text has left the screen.
        AppRun.waitUntil { AppRun.server.state.alerts.alerts.isEmpty() && !shows(alerts, "Overspeed 90") }
        assertTrue(AppRun.server.requests.any { it.startsWith("GET /api/destroy_alert?") && "alert_id=1" in it })
    }

    /**
     * Waits for the list first so the add button acts on loaded data, then for the form's title
     * field and add-alert heading.
     */
    private fun openNewAlertForm(alerts: Activity) {
        AppRun.waitUntil { shows(alerts, "Overspeed 90") }
        alerts.findViewById<View>(R.id.fabAdd).performClick()
        AppRun.waitUntil { alerts.findViewById<View>(R.id.etTaskTitle) != null && shows(alerts, alerts.getString(R.string.text_add_alert)) }
    }

    @Test
    fun `an alert is created with a type, a device and a notification and shows in the list`() {
        val alerts = openAlerts()
        openNewAlertForm(alerts)
        // Types and devices are chosen only after the form has asked add_alert_data.
        AppRun.waitUntil { AppRun.server.requests.any { it.startsWith("GET /api/add_alert_data?") } }

        alerts.findViewById<EditText>(R.id.etTaskTitle).setText("Panic")
        alerts.findViewById<View>(R.id.cvBtnTypes).performClick()
        AppRun.clickInDialog("SOS")
        // Each multi-choice dialog is confirmed with its positive button before the next one
        // opens.
        tapPositive()
        alerts.findViewById<View>(R.id.cvBtnDevices).performClick()
        AppRun.clickInDialog("Van 1")
        tapPositive()
        alerts.findViewById<View>(R.id.cvBtnNotifications).performClick()
        AppRun.waitUntil { shows(alerts, "Push notification") }
        // The checkbox is set directly rather than clicked.
        alerts.findViewById<CheckBox>(R.id.checkBoxCheckBoxValue).isChecked = true
        assertTrue(shows(alerts, "SOS") && shows(alerts, "Van 1"))

        alerts.findViewById<View>(R.id.fabSave).performClick()
        AppRun.waitUntil { shows(alerts, "Panic") && alerts.findViewById<View>(R.id.etTaskTitle) == null }
        val saved = AppRun.server.state.alerts.alerts.last()
        // Expects the typed name, the type in lower case, [3] as the id list of Van 1 in this
        // state, and push.active as the string "true".
        assertEquals(listOf("Panic", "sos", listOf(3), "true"), listOf(saved.name, saved.type, saved.devices, saved.notifications["push.active"]))
    }

    @Test
    fun `a form without a name shows the view model's message and sends nothing`() {
        val alerts = openAlerts()
        openNewAlertForm(alerts)
        // Request count before the save, so only later requests are searched.
        val requests = AppRun.server.requests.size

        alerts.findViewById<View>(R.id.fabSave).performClick()
        AppRun.waitUntil { shows(alerts, alerts.getString(R.string.text_name_required)) }
        // The message must appear and no add_alert request may follow the save.
        assertTrue(AppRun.server.requests.drop(requests).none { "add_alert?" in it })
    }
}
