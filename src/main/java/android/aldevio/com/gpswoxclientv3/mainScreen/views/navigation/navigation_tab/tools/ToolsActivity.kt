/*
 * Builds a tools menu screen as a vertical list of section titles, buttons and subtitles, and
 * starts the screen that matches each tapped button. onCreate inflates the view binding first,
 * then wires the exit button and fills the list. getButtonsData produces the ordered list of rows,
 * and ToolsAdapter gets it together with a click callback. That callback hands the tapped row's
 * integer code to openActivity, which maps the codes in the companion object to Intents. The ruler
 * and show-point buttons both open MapUtilitiesActivity and differ only in the extra stored under
 * KEY_TYPE.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivityToolsBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.MainMapActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.AlertsNewActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands.GprsCommandsActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.geofencing.GeofencingActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi.PoiActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapUtilities.MapUtilitiesActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.smsCommand.SmsCommandsActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.TasksActivity
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.aldevio.com.gpswoxclientv3.utils.adapters.tools_adapter.AdapterButton
import android.aldevio.com.gpswoxclientv3.utils.adapters.tools_adapter.AdapterSubtitle
import android.aldevio.com.gpswoxclientv3.utils.adapters.tools_adapter.AdapterTitle
import android.aldevio.com.gpswoxclientv3.utils.adapters.tools_adapter.ToolsAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ToolsActivity : Hilt_ToolsActivity() {

    /**
     * Assigned only in onCreate, so any method that reads it must run after inflation, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityToolsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setNavigation and prepareRecyclerView, because both of them read
        // binding.
        binding = ActivityToolsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavigation()
        prepareRecyclerView()
    }

    private fun prepareRecyclerView() {
        val data = getButtonsData()
        binding.rvTools.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The lambda reads activityToOpen from the tapped element and routes it through
        // openActivity, so the adapter never needs to know about the target screens.
        binding.rvTools.adapter = ToolsAdapter(data) { element ->
            openActivity(element.activityToOpen)
        }
    }

    /**
     * Typed as Any so that titles, buttons and subtitles can share one list; list order is display
     * order. Each section is a title, then its buttons, then a subtitle. For example, the map
     * utilities section yields a title, Ruler with code 4, Show point with code 5, then a
     * subtitle.
     */
    private fun getButtonsData(): MutableList<Any> {
        val adapterElements = mutableListOf<Any>()

        adapterElements.add(AdapterTitle(getString(R.string.notifications)))
        adapterElements.add(AdapterButton(getString(R.string.alerts), ACTIVITY_ALERTS))
        adapterElements.add(AdapterSubtitle(getString(R.string.text_alert_subtitle)))

        // The section title and its single button use the same string, R.string.tasks.
        adapterElements.add(AdapterTitle(getString(R.string.tasks)))
        adapterElements.add(AdapterButton(getString(R.string.tasks), ACTIVITY_TASK))
        adapterElements.add(AdapterSubtitle(getString(R.string.text_tasks_subtitle)))

        adapterElements.add(AdapterTitle(getString(R.string.text_map_object)))
        adapterElements.add(AdapterButton(getString(R.string.geofencing), ACTIVITY_GEOFENCING))
        adapterElements.add(AdapterButton(getString(R.string.poi), ACTIVITY_POI))
        adapterElements.add(AdapterSubtitle(getString(R.string.text_map_object_subtitle)))

        adapterElements.add(AdapterTitle(getString(R.string.text_map_utilities)))
        adapterElements.add(AdapterButton(getString(R.string.ruler), ACTIVITY_RULER))
        adapterElements.add(AdapterButton(getString(R.string.showPoint), ACTIVITY_SHOWPOINT))
        adapterElements.add(AdapterSubtitle(getString(R.string.text_map_utilities_subtitle)))

        adapterElements.add(AdapterTitle(getString(R.string.commands)))
        adapterElements.add(AdapterButton(getString(R.string.gprs_commands), ACTIVITY_GPRS))
        adapterElements.add(AdapterButton(getString(R.string.sms_commands), ACTIVITY_SMS))
        adapterElements.add(AdapterSubtitle(getString(R.string.text_send_command_subtitle)))

        return adapterElements
    }

    private fun setNavigation() {
        // Starts MainMapActivity with a plain Intent; no flags are set and finish is not called
        // here.
        binding.fabExit.setOnClickListener {
            startActivity(Intent(this@ToolsActivity, MainMapActivity::class.java))
        }
    }

    /**
     * The when is a statement with no else branch, so a code with no matching branch, such as 9,
     * does nothing at all.
     */
    private fun openActivity(activityToOpen: Int) {
        when (activityToOpen) {
            ACTIVITY_ALERTS -> {
                startActivity(Intent(this, AlertsNewActivity::class.java))
            }

            ACTIVITY_REPORTS -> {
                // This code opens no screen; it only passes the constant's name to toast.
                this.toast("ACTIVITY_REPORTS")
            }

            ACTIVITY_GEOFENCING -> {
                startActivity(Intent(this, GeofencingActivity::class.java))
            }

            ACTIVITY_POI -> {
                startActivity(Intent(this, PoiActivity::class.java))
            }

            ACTIVITY_RULER -> {
                val intent = Intent(this, MapUtilitiesActivity::class.java)
                // Code 4 sends VAL_RULER and code 5 sends VAL_POINT, so MapUtilitiesActivity must
                // read KEY_TYPE to choose its mode.
                intent.putExtra(MapUtilitiesActivity.KEY_TYPE, MapUtilitiesActivity.VAL_RULER)
                startActivity(intent)
            }

            ACTIVITY_SHOWPOINT -> {
                val intent = Intent(this, MapUtilitiesActivity::class.java)
                intent.putExtra(MapUtilitiesActivity.KEY_TYPE, MapUtilitiesActivity.VAL_POINT)
                startActivity(intent)
            }

            ACTIVITY_GPRS -> {
                startActivity(Intent(this, GprsCommandsActivity::class.java))
            }

            ACTIVITY_SMS -> {
                startActivity(Intent(this, SmsCommandsActivity::class.java))
            }

            ACTIVITY_TASK -> {
                startActivity(Intent(this, TasksActivity::class.java))
            }
        }
    }

    /**
     * openActivity matches on these values, so they must stay distinct. Adding a button needs a
     * new constant, a branch in openActivity and an entry in getButtonsData.
     */
    companion object {
        const val ACTIVITY_ALERTS = 0
        const val ACTIVITY_REPORTS = 1
        const val ACTIVITY_GEOFENCING = 2
        const val ACTIVITY_POI = 3
        const val ACTIVITY_RULER = 4
        const val ACTIVITY_SHOWPOINT = 5
        const val ACTIVITY_GPRS = 6
        const val ACTIVITY_SMS = 7
        const val ACTIVITY_TASK = 8
    }
}
