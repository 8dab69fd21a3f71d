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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
        val tools = AppRun.openMenu(AppRun.logIn(), R.string.tools)
        AppRun.clickText(tools, tools.getString(tool))
        return AppRun.next(tools)
    }

    @Test
    fun `the ruler shows the distance between two tapped points`() {
        val ruler = openTool(R.string.ruler) as MapUtilitiesActivity
        AppRun.waitUntil { ruler.findViewById<TextView>(R.id.tvDistance) != null }

        // One degree of latitude along a meridian is about 111.2 km.
        ruler.mGoogleMap.performMapClick(LatLng(54.0, 25.0))
        ruler.mGoogleMap.performMapClick(LatLng(55.0, 25.0))
        AppRun.waitUntil { true }

        val shown = ruler.findViewById<TextView>(R.id.tvDistance).text.toString()
        val meters = Regex("[0-9.]+").find(shown)!!.value.toDouble()
        assertEquals(111_200.0, meters, 500.0)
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

        screen.findViewById<EditText>(R.id.etLat).setText("north")
        screen.findViewById<View>(R.id.fabSearch).performClick()
        assertEquals("Lat lng not valid", ShadowToast.getTextOfLatestToast())
        assertEquals(LatLng(54.7, 25.3), screen.mGoogleMap.markers.single().position)
    }
}
