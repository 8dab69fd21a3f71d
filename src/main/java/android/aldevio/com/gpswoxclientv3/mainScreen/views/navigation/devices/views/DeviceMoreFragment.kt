/*
 * Shows a bottom sheet of actions for one device, which is handed in as a JSON string argument.
 * newInstance stores that string under "device". onCreateView parses it into device, then sets the
 * title and wires the buttons; if the argument is missing or empty, it shows a toast and dismisses
 * instead. Each button either gives the device to the activity-scoped shared view model so it can
 * be shown on the map, or starts another activity. That activity receives the device id, the
 * device re-serialized as JSON, or a serialized history time range. The view models are fetched in
 * onActivityCreated, which runs after onCreateView, so the click handlers only touch them once
 * they exist.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.views

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.databinding.DeviceMoreFragmentBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.AddEditObjectActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.viewmodels.DeviceMoreViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.HistoryDetailsActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.select.HistorySelectActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands.GprsCommandsActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.smsCommand.SmsCommandsActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainFragmentsSharedViewModel
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceMoreFragment : BottomSheetDialogFragment() {
    private lateinit var sharedViewModel: MainFragmentsSharedViewModel
    private lateinit var binding: DeviceMoreFragmentBinding
    /**
     * Assigned only inside validateArguments. Every click handler reads it, so the buttons are
     * wired only after validation has succeeded.
     */
    private lateinit var device : Device
    /**
     * Both formatters use Locale.US, so digits and separators do not depend on the device
     * language. Together they split one moment into a yyyy-MM-dd part and an HH:mm part, and
     * seconds are dropped.
     */
    private val dateFormatDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val dateFormatTime = SimpleDateFormat("HH:mm", Locale.US)
    private lateinit var viewModel : DeviceMoreViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated before validation so a root view can still be returned on the
        // error path.
        binding = DeviceMoreFragmentBinding.inflate(inflater, container, false)

        // Besides returning a result, validateArguments assigns device as a side effect, so it
        // must run before initTitle and initButtons.
        val validArguments = validateArguments(arguments)

        if(validArguments){
            initTitle(device.name)
            initButtons()
        }else{
            handleError()
        }

        return binding.root
    }

    companion object {
        private const val TODAY_HISTORY = "today_history"
        private const val YESTERDAY_HISTORY = "yesterday_history"
        private const val WEEK_HISTORY = "week_history"

        /**
         * devInfo is expected to be a JSON-serialized Device, because validateArguments parses it
         * back with Gson.
         */
        fun newInstance(devInfo: String) : DeviceMoreFragment {
            val fragment = DeviceMoreFragment()
            val args = Bundle()
            args.putString("device", devInfo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // viewModel is scoped to this fragment. sharedViewModel is scoped to the hosting activity,
        // so other fragments in that activity see the device selected here.
        viewModel = ViewModelProviders.of(this).get(DeviceMoreViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(MainFragmentsSharedViewModel::class.java)

    }

    private fun initButtons(){
        binding.tvShowOnMap.setOnClickListener {
            sharedViewModel.setSelectedDevice(device)
            this.dismiss()
            sharedViewModel.disableDrawer(true)
        }

        binding.tvTodayHistory.setOnClickListener {
            openHistory(TODAY_HISTORY)
        }

        binding.tvYesterdayHistory.setOnClickListener {
            openHistory(YESTERDAY_HISTORY)
        }

        binding.tvWeekHistory.setOnClickListener {
            openHistory(WEEK_HISTORY)
        }

        binding.tvSendCommand.setOnClickListener {
            val deviceId = device.id
            val appRequest = requireContext()
            val intent = Intent(appRequest, GprsCommandsActivity::class.java)
            // The key here is "device_id_incoming", while openSmsCommand uses "device_id_key".
            // Each target activity reads its own key.
            intent.putExtra("device_id_incoming", deviceId)
            appRequest.startActivity(intent)
        }
        
        binding.tvSmsCommand.setOnClickListener { 
            openSmsCommand()
        }
        
        binding.tvEdit.setOnClickListener {
            openEdit()
        }
    }

    private fun openEdit() {
        val fragment = this
        val intent = Intent(fragment.context, AddEditObjectActivity::class.java)
        // Gson serialization runs on the IO dispatcher, then the code switches to Main to start
        // the activity. The scope is not tied to the fragment's lifecycle. If the fragment has
        // detached by then, context is null and the launch is skipped without notice.
        CoroutineScope(Dispatchers.IO).launch {
            val gson = Gson()
            val gsonString = gson.toJson(device);
            withContext(Dispatchers.Main){
                intent.putExtra("edit_device_extra", gsonString)
                fragment.context?.startActivity(intent)
            }
        }
    }

    private fun openSmsCommand() {
        val fragment = this
        val deviceId = device.id
        val intent = Intent(fragment.context, SmsCommandsActivity::class.java)
        intent.putExtra("device_id_key", deviceId)
        fragment.startActivity(intent)
    }


    private fun openHistory(selectedHistoryType: String) {
        // The calendar starts at the current moment. Each branch below moves it to the start of
        // the range.
        val calendar = Calendar.getInstance(Locale.getDefault())

        //set correct from date
        when(selectedHistoryType){
            // Hour and minute are zeroed; seconds stay, but the HH:mm formatter drops them. For
            // example, at 14:37 the range starts at 00:00 today.
            TODAY_HISTORY -> {
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
            }
            // This branch goes to midnight first, then back one day. At 14:37 on one day, the
            // range starts at 00:00 the previous day. Because the end is now, the range covers
            // yesterday and today so far.
            YESTERDAY_HISTORY -> {
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                calendar.add(Calendar.DATE, -1)
            }
            // The time of day is kept, so at 14:37 the range starts at 14:37 seven days earlier.
            WEEK_HISTORY -> {
                calendar.add(Calendar.DATE, -7)
            }
        }

        val fromDate = calendar.time

        // The end of every range is the current moment, whatever type of history was selected.
        val toDate: Date = Calendar.getInstance(Locale.US).time

        val selectedDate = HistorySelectActivity.DeviceHistoryData()

        selectedDate.device_id = device.id
        selectedDate.from_date = dateFormatDate.format(fromDate)
        selectedDate.from_time = dateFormatTime.format(fromDate)
        selectedDate.to_date = dateFormatDate.format(toDate)
        selectedDate.to_time = dateFormatTime.format(toDate)

        val gson = Gson()
        // The range object is sent to HistoryDetailsActivity as JSON under the "data" extra.
        val json = gson.toJson(selectedDate)
        val appRequest = requireContext()
        val intent = Intent(appRequest, HistoryDetailsActivity::class.java)
        intent.putExtra("data", json)
        appRequest.startActivity(intent)
    }


    private fun handleError() {
        context?.toast("Error getting bundle")
        // This can run from inside onCreateView, in which case the sheet dismisses right after it
        // is created.
        dismiss()
    }

    private fun initTitle(name: String?) {
        // A device whose name is null is treated like a bad argument and closes the sheet.
        if (name != null) {
            binding.tvDeviceTitle.text = name
        } else{
            handleError()
        }
    }

    private fun validateArguments(args: Bundle?) : Boolean{
        if (args == null) {
            Log.e("devBottom","args null")
            return false
        }

        val devJson = args.getString("device")
        if (devJson == null) {
            Log.e("devBottom","args device was null")
            return false
        }

        // An empty string is rejected here as well as null, so Gson is never asked to parse "".
        if (devJson.isEmpty()) {
            Log.e("devBottom","dev json was null")
            return false
        }

        val gson = Gson()
        device = gson.fromJson(devJson, Device::class.java)

        return true
    }

}
