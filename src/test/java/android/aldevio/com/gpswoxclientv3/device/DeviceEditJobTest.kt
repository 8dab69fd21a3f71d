package android.aldevio.com.gpswoxclientv3.device

import android.aldevio.com.gpswoxclientv3.AppRun
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.base.SplashActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.AddEditObjectActivity
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.aldevio.com.gpswoxclientv3.mainScreen.views.map.MapFragment
import com.google.android.gms.maps.GoogleMap
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import trackingserver.ServerState

@RunWith(AppTestRunner::class)
class DeviceEditJobTest {

    @Before
    fun freshServer() {
        AppRun.server.state = ServerState()
    }

    private fun page(form: Activity, item: Int) {
        form.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = item
        AppRun.waitUntil { true }
    }

    private fun type(form: Activity, id: Int, text: String) = form.findViewById<EditText>(id).setText(text)

    @Test
    fun `a device added through the four pages reaches the server and shows on the map`() {
        val main = AppRun.logIn()
        AppRun.waitUntil { AppRun.server.requests.any { it.startsWith("GET /api/add_device_data") } }
        val form = AppRun.openMenu(main, R.string.addNewDevice)
        assertEquals(AddEditObjectActivity::class.java, form.javaClass)

        type(form, R.id.etObjectName, "Van 2")
        type(form, R.id.etObjectImei, "123456789012345")
        page(form, R.id.nav_advanced)
        type(form, R.id.etPlateNumber, "ABC 123")
        AppRun.clickText(form, "Ungrouped")
        pick("Trucks")
        page(form, R.id.nav_accuracy)
        type(form, R.id.etMinMovingSpeed, "8")
        page(form, R.id.nav_tail)
        type(form, R.id.etTailLength, "7")
        form.findViewById<View>(R.id.fabSaveDevice).performClick()
        AppRun.waitUntil { form.isFinishing }

        val added = AppRun.server.state.devices.devices.last()
        assertEquals(listOf("Van 2", "123456789012345", 1), listOf(added.name, added.imei, added.groupId))
        assertTrue(AppRun.server.requests.any { it.startsWith("POST /api/add_device?") })
        val reloaded = AppRun.next(AppRun.start(SplashActivity::class.java))
        AppRun.waitUntil { mapOf(reloaded).markers.isNotEmpty() }
        assertTrue(mapOf(reloaded).markers.any { it.title == "Van 2" })
    }

    private fun pick(text: String) {
        AppRun.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        var view: View? = AppRun.find(dialog.window!!.decorView) { it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppRun.waitUntil { true }
    }

    private fun mapOf(main: Activity): GoogleMap {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((main as FragmentActivity).supportFragmentManager).filterIsInstance<MapFragment>().first().mGoogleMap
    }
}
