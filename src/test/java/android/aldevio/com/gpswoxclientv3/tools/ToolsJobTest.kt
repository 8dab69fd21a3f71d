/*
 * Opens each tool from the tools menu after login and records the class of the activity it starts,
 * with the intent's int extra type appended when above zero. The two map-utility tools share one
 * activity and are told apart by types 1 and 2. A fresh ServerState is set before the test.
 */
package android.aldevio.com.gpswoxclientv3.tools

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.ToolsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import trackingserver.ServerState

@RunWith(AppTestRunner::class)
class ToolsJobTest {

    @Before
    fun freshServer() {
        AppRun.server.state = ServerState()
    }

    @Test
    fun `the tools menu opens each tool's screen`() {
        val tools = AppRun.openMenu(AppRun.logIn(), R.string.tools)
        assertEquals(ToolsActivity::class.java, tools.javaClass)
        val opened = listOf(R.string.alerts, R.string.tasks, R.string.geofencing, R.string.poi, R.string.ruler,
            R.string.showPoint, R.string.gprs_commands, R.string.sms_commands).map { label ->
            val screen = AppRun.openTool(tools, label)
            // getIntExtra defaults to 0, so screens without a type give the bare class name, such
            // as GprsCommandsActivity, while the ruler gives MapUtilitiesActivity:1.
            screen.javaClass.simpleName + screen.intent.getIntExtra("type", 0).takeIf { it > 0 }?.let { ":$it" }.orEmpty()
        }
        assertEquals(listOf("AlertsNewActivity", "TasksActivity", "GeofencingActivity", "PoiActivity", "MapUtilitiesActivity:1",
            "MapUtilitiesActivity:2", "GprsCommandsActivity", "SmsCommandsActivity"), opened)
    }
}
