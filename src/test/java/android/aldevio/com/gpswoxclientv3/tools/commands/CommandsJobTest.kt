/*
 * Checks four tools after login: the ruler's distance between two map taps, show point's marker
 * and its refusal of coordinates that don't parse, a GPRS command with a typed parameter, and an
 * SMS from a template to two devices. Map tools are worked through MapUtilitiesActivity's
 * mGoogleMap. Commands are checked in the server state's sent lists and request log. Each test
 * starts from a new ServerState.
 */
package android.aldevio.com.gpswoxclientv3.tools.commands

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapUtilities.MapUtilitiesActivity
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import trackingserver.ServerState

@RunWith(AppTestRunner::class)
class CommandsJobTest {

    @Before
    fun freshServer() {
        AppRun.server.state = ServerState()
    }

    /** Logs in, opens the tools screen and taps [tool]; returns the screen it opens. */
    private fun openTool(tool: Int): Activity {
        return AppRun.openTool(AppRun.openMenu(AppRun.logIn(), R.string.tools), tool)
    }

    @Test
    fun `the ruler shows the distance between two tapped points`() {
        // The cast fails if the ruler opens another activity.
        val ruler = openTool(R.string.ruler) as MapUtilitiesActivity
        AppRun.waitUntil { ruler.findViewById<TextView>(R.id.tvDistance) != null }

        // One degree of latitude along a meridian is about 111.2 km.
        ruler.mGoogleMap.performMapClick(LatLng(54.0, 25.0))
        ruler.mGoogleMap.performMapClick(LatLng(55.0, 25.0))
        AppRun.waitUntil { true }

        val shown = ruler.findViewById<TextView>(R.id.tvDistance).text.toString()
        // Takes the first run of digits and dots in the shown text as meters, so the text must
        // give meters with the number first. The 500 m tolerance covers rounding and the choice of
        // earth radius.
        val meters = Regex("[0-9.]+").find(shown)!!.value.toDouble()
        assertEquals(111_200.0, meters, 500.0)
        // One marker per tapped point.
        assertEquals(2, ruler.mGoogleMap.markers.size)
    }

    @Test
    fun `show point puts a marker at typed coordinates, and coordinates that don't parse get the app's message`() {
        val screen = openTool(R.string.showPoint) as MapUtilitiesActivity
        AppRun.waitUntil { screen.findViewById<EditText>(R.id.etLat) != null }

        screen.findViewById<EditText>(R.id.etLat).setText("54.7")
        screen.findViewById<EditText>(R.id.etLng).setText("25.3")
        screen.findViewById<View>(R.id.fabSearch).performClick()
        AppRun.waitUntil { screen.mGoogleMap.markers.isNotEmpty() }
        assertEquals(LatLng(54.7, 25.3), screen.mGoogleMap.markers.single().position)

        // Only the latitude is changed. The marker from the first search must stay where it was
        // after the refused search.
        screen.findViewById<EditText>(R.id.etLat).setText("north")
        screen.findViewById<View>(R.id.fabSearch).performClick()
        // A literal English message, compared as shown.
        assertEquals("Lat lng not valid", ShadowToast.getTextOfLatestToast())
        assertEquals(LatLng(54.7, 25.3), screen.mGoogleMap.markers.single().position)
    }

    @Test
    fun `a GPRS command with a parameter reaches the server with the value typed`() {
        val screen = openTool(R.string.gprs_commands)
        // Waits until the count shows the three devices of the fresh state, so the device list has
        // loaded before selecting.
        AppRun.waitUntil { screen.findViewById<TextView>(R.id.tvDevicesCount).text.toString() == "3" }

        screen.findViewById<View>(R.id.cvButtonSelectDevices).performClick()
        AppRun.clickInDialog("Truck 1")
        // The command picker is used only once its container is visible after a device has been
        // chosen.
        AppRun.waitUntil { screen.findViewById<View>(R.id.llCommandsSelectorContainer).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.cvButtonSelectCommand).performClick()
        AppRun.clickInDialog("Custom command")
        // The parameter typed for Custom command is expected back as the command's data.
        screen.findViewById<EditText>(R.id.tilEtSingleLine).setText("setparam 1000")
        screen.findViewById<View>(R.id.fabSend).performClick()

        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == "GPRS command sent" }
        // device_id 1 is Truck 1 in this state, and the type is stored as custom.
        assertEquals(listOf(mapOf("device_id" to 1, "type" to "custom", "data" to "setparam 1000")), AppRun.server.state.commands.sentCommands)
        // The command list must have been fetched for the chosen device.
        assertTrue(AppRun.server.requests.any { it.startsWith("GET /api/get_device_commands?") && "device_id=1" in it })
    }

    @Test
    fun `an SMS reaches two devices with the message of the chosen template`() {
        val screen = openTool(R.string.sms_commands)
        // Waits both for zero selected devices and for the template button's click listener, since
        // a click before the listener is set would do nothing.
        AppRun.waitUntil {
            screen.findViewById<TextView>(R.id.tvSelectedDevicesNumber).text.toString() == "0" &&
                screen.findViewById<View>(R.id.cvButtonSelectTemplate).hasOnClickListeners()
        }

        screen.findViewById<View>(R.id.cvButtonSelectTemplate).performClick()
        AppRun.clickInDialog("SMS template 9")
        // Choosing a template fills the message field with that template's text.
        assertEquals("sms command 9", screen.findViewById<EditText>(R.id.etSmsMessage).text.toString())
        screen.findViewById<View>(R.id.cvButtonSelectDevices).performClick()
        AppRun.clickInDialog("Truck 1")
        AppRun.clickInDialog("Van 1")
        // Confirms the multi-choice device dialog after both devices are ticked.
        ShadowDialog.getLatestDialog().findViewById<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        assertEquals("2", screen.findViewById<TextView>(R.id.tvSelectedDevicesNumber).text.toString())
        screen.findViewById<View>(R.id.fabSend).performClick()

        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == "SMS command sent" }
        // One entry: the template's message and the ids of Truck 1 and Van 1, in that order.
        assertEquals(listOf("sms command 9" to listOf(1, 3)), AppRun.server.state.commands.sentSms)
    }
}
