package android.aldevio.com.gpswoxclientv3.services

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainFragmentsSharedViewModel
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import trackingserver.ServerState

@RunWith(AppTestRunner::class)
class ServicesJobTest {

    private val server get() = AppRun.server
    private val state get() = server.state.services

    @Before
    fun freshServer() {
        server.state = ServerState()
    }

    /** Logs in, selects the first seed device as the device list does, and opens its services from the device sheet. */
    private fun openServices(): Activity {
        val main = AppRun.logIn() as FragmentActivity
        val shared = ViewModelProvider(main).get(MainFragmentsSharedViewModel::class.java)
        AppRun.waitUntil { !shared.observeDevicesListForMarkers().value.isNullOrEmpty() }
        shared.setSelectedDevice(shared.observeDevicesListForMarkers().value!!.first { it.id == 1 })
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.deviceInfoFragment
        AppRun.waitUntil { main.findViewById<View>(R.id.btnNewService) != null }
        main.findViewById<View>(R.id.btnNewService).performClick()
        val services = AppRun.next(main)
        AppRun.waitUntil { "Oil change" in AppRun.screen(services) }
        return services
    }

    private fun fill(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    @Test
    fun `a service is added to a seed device, shows in its list and is deleted`() {
        val services = openServices()
        services.findViewById<View>(R.id.fabAdd).performClick()
        val form = AppRun.next(services)
        AppRun.waitUntil { server.requests.any { it.startsWith("GET /api/services/1/create_data") } }
        fill(form, R.id.etServiceName, "Brake pads")
        fill(form, R.id.etEmail, "fleet@example.com")
        fill(form, R.id.etInterval, "30")
        fill(form, R.id.etWhenLeftTriggerEvent, "5")
        form.findViewById<View>(R.id.fabSave).performClick()
        AppRun.waitUntil { form.isFinishing }

        val saved = state.services.single { it["name"] == "Brake pads" }
        assertEquals(listOf(1, 30, 5, "days"), listOf(saved["device_id"], saved["interval"], saved["trigger_event_left"], saved["expiration_by"]))
        val list = AppRun.start(services.javaClass, services.intent) // the list as the user comes back to it
        AppRun.waitUntil { "Brake pads" in AppRun.screen(list) }

        val row = AppRun.find(list.window.decorView) { it is android.widget.TextView && it.text == "Brake pads" }!!.parent as View
        row.findViewById<View>(R.id.fabDelete).performClick()
        AppRun.waitUntil { "Brake pads" !in AppRun.screen(list) }
        assertTrue(server.requests.any { it.startsWith("DELETE /api/service/${saved["id"]}?") })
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
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(form.getString(R.string.nameMustBeSet), ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.none { it.startsWith("POST /api/services/") })
        assertEquals(1, state.services.size)
    }
}
