/*
 * Screen for choosing a device and a time period before opening that device's history. On start it
 * shows a period from today's midnight to now and loads the device list, flattening the returned
 * groups into one selectable list. Each date button edits its own Calendar through a date dialog
 * followed by a time dialog. Search requires a selected device; it then formats both ends of the
 * period, serializes them with the device id to JSON, and starts the history details screen.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.select

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivityHistorySelectBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.HistoryDetailsActivity
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.aldevio.com.gpswoxclientv3.models.history.SearchModel
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import android.aldevio.com.gpswoxclientv3.utils.selectorWithItem
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class HistorySelectActivity : Hilt_HistorySelectActivity() {

    private lateinit var binding: ActivityHistorySelectBinding
    /**
     * Locale.US keeps digits and separators the same on every device locale, so the extra always
     * carries yyyy-MM-dd and HH:mm text.
     */
    private val dateFormatDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val dateFormatTime = SimpleDateFormat("HH:mm", Locale.US)
    private val fromCalendar = Calendar.getInstance()
    private val toCalendar = Calendar.getInstance()
    /**
     * Stays empty until the device request succeeds, and while it is empty selectDevice refuses to
     * open the chooser.
     */
    private var devicesList = listOf<SearchModel>()
    private var selectedDevice: Device? = null

    // Query of the history screen, passed to it as JSON in the extra "data"
    class DeviceHistoryData {
        /**
         * Gson writes fields under their declared names, so the JSON keys are device_id,
         * from_date, from_time, to_date and to_time.
         */
        var device_id: Int = 0
        var from_date: String = ""
        var from_time: String = ""
        var to_date: String = ""
        var to_time: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistorySelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The period starts at the beginning of today and ends now
        fromCalendar[Calendar.HOUR_OF_DAY] = 0
        fromCalendar[Calendar.MINUTE] = 0
        // Seconds are left as they were, but the labels show only hours and minutes. Example:
        // opened at 14:37, the from label reads 00:00 and the to label reads 14:37, both on the
        // current date.
        showSelectedPeriod()

        setListeners()
        getDevices()
    }

    private fun setListeners() {
        binding.fabExit.setOnClickListener { finish() }
        binding.fabSearch.setOnClickListener { openHistory() }
        binding.cvBtnSelectDateFrom.setOnClickListener { selectDateTime(fromCalendar) }
        binding.cvBtnSelectDateTo.setOnClickListener { selectDateTime(toCalendar) }
        binding.cvBtnSelectDevice.setOnClickListener { selectDevice() }
    }

    private fun getDevices() {
        binding.progressBar.visibility = View.VISIBLE
        NetworkingManager().getDevices()
            .enqueue(object : Callback<List<DevicesCallResult>> {
                override fun onResponse(call: Call<List<DevicesCallResult>>, response: Response<List<DevicesCallResult>>) {
                    binding.progressBar.visibility = View.GONE
                    if (response.isSuccessful)
                        // The lambda ends with an assignment, so let yields Unit and the toast
                        // after ?: runs only when a successful response has no body.
                        response.body()?.let { groups ->
                            devicesList = groups.flatMap { it.items }.map { SearchModel(it) }
                        } ?: toast(response.message())
                    else response.errorBody()?.let {
                        // A present error body is turned into a message by the helper; with no
                        // error body, a generic error string is shown.
                        toast(NetworkingHelper.handleErrorBody(it))
                    } ?: toast(getString(R.string.errorHappened))
                }

                override fun onFailure(call: Call<List<DevicesCallResult>>, t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                    // Handles failures where no response arrived; the progress bar is hidden on
                    // this path as well as on a response.
                    toast(t.localizedMessage ?: getString(R.string.errorHappened))
                }
            })
    }

    private fun selectDevice() {
        if (devicesList.isEmpty()) {
            toast(getString(R.string.text_empty_device_list))
            return
        }
        // Titles are mapped in list order, so the position from the dialog indexes straight into
        // devicesList.
        selectorWithItem(this, getString(R.string.select_device), devicesList.map { it.getTitle() }) { position, title ->
            selectedDevice = devicesList[position].device
            binding.tvSelectedDeviceName.text = title
        }
    }

    private fun selectDateTime(calendar: Calendar) {
        // DatePickerDialog and Calendar both count months from zero, so month is stored as given.
        // Both dialogs open at the calendar's current values.
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            // The date is already written when this 24-hour time dialog opens, and the labels are
            // redrawn only once a time is picked.
            TimePickerDialog(this, { _, hour, minute ->
                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = minute
                showSelectedPeriod()
            }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], true).show()
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
    }

    private fun showSelectedPeriod() {
        binding.tvSelectedDateFromValue.text = "${dateFormatDate.format(fromCalendar.time)} ${dateFormatTime.format(fromCalendar.time)}"
        binding.tvSelectedDateToValue.text = "${dateFormatDate.format(toCalendar.time)} ${dateFormatTime.format(toCalendar.time)}"
    }

    private fun openHistory() {
        val device = selectedDevice
        // Without a device, the search only shows a prompt and starts nothing.
        if (device == null) {
            toast(getString(R.string.select_device))
            return
        }

        val selectedData = DeviceHistoryData()
        selectedData.device_id = device.id
        selectedData.from_date = dateFormatDate.format(fromCalendar.time)
        selectedData.from_time = dateFormatTime.format(fromCalendar.time)
        selectedData.to_date = dateFormatDate.format(toCalendar.time)
        selectedData.to_time = dateFormatTime.format(toCalendar.time)

        val intent = Intent(this, HistoryDetailsActivity::class.java)
        // The whole query goes out as one JSON string under the key "data".
        intent.putExtra("data", Gson().toJson(selectedData))
        startActivity(intent)
    }
}
