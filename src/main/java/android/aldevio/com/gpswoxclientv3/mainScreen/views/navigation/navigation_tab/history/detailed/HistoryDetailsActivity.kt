/*
 * Turns the JSON "data" intent extra into a DeviceHistoryData, starts the history and message
 * loads in the activity-scoped view model, then shows its errors and wires the bottom navigation
 * bar to the nav host. When the extra is missing, empty or parses to null, the screen toasts and
 * closes before any observer or navigation is set up.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivityHistoryDetailsBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.select.HistorySelectActivity
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryDetailsActivity : Hilt_HistoryDetailsActivity() {

    private lateinit var binding: ActivityHistoryDetailsBinding
    /**
     * Created through viewModels(), so the same instance is kept across configuration changes,
     * which is what lets checkArguments skip reloading after a recreation.
     */
    private val sharedViewModel: HistoryDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkArguments(intent.extras)
    }

    private fun checkArguments(args: Bundle?) {
        // A missing bundle and a missing key both give "", which falls through to the toast and
        // finish below.
        val json = args?.getString("data", "") ?: ""
        if (json.isNotEmpty()) {
            val data = Gson().fromJson(json, HistorySelectActivity.DeviceHistoryData::class.java)
            if (data != null) {
                // This is null only on a fresh start. After a configuration change the retained
                // view model has already started the loads, so they are not repeated, but
                // observers and navigation are still set up for the new instance.
                if (lastNonConfigurationInstance == null) {
                    prepareDeviceDataCall(data)
                }
                setObservers()
                setNavigation()
                return
            }
        }
        toast("data null")
        finish()
    }

    private fun setNavigation() {
        val navController = findNavController(R.id.historyNavigationFragmentContainer)
        binding.navBottomHistory.setupWithNavController(navController)
        binding.fabExit.setOnClickListener { this.finish() }
    }

    private fun prepareDeviceDataCall(data: HistorySelectActivity.DeviceHistoryData) {
        sharedViewModel.setInfoData(data)
        sharedViewModel.getHistoryData()
        sharedViewModel.fetchDeviceMessages()
    }


    private fun setObservers() {
        sharedViewModel.observeGlobalErrorMessage().observe(this, { global ->
            Log.e("HISTORY_ERROR",global)
            toast(global)
            // "NULL" is reported when there are no messages; close the screen
            if (global == "NULL"){
this.finish()
            }
        })
    }
}
