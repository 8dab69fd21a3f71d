/*
 * Collects the fields of a new task on one screen and hands the finished task back to the calling
 * activity as JSON. Text inputs, date-time pickers, device and priority dialogs and address picks
 * all write into the view model's addTaskItem, the one mutable record the screen builds up. Device
 * and priority choices arrive through view-model LiveData that onCreate starts loading after the
 * observers are attached, and addresses come back from PlacePickerActivity through
 * onActivityResult. Save hides its button and asks the view model to save; an error message shows
 * the button again, while a save object returns RESULT_OK with the JSON extra and closes the
 * screen.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.addTask

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.aldevio.com.gpswoxclientv3.databinding.ActivityAddTaskBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.placePicker.PlacePickerActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.placePicker.PlacePickerData
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.tasks.TaskData
import android.aldevio.com.gpswoxclientv3.models.tasks.TaskStatus
import android.os.Bundle
import android.text.TextWatcher
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.aldevio.android.Tasks.addTask.AddTaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class AddTaskActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddTaskBinding
    /**
     * Created on first access, which happens in setObservers during onCreate, and scoped to this
     * activity through ViewModelProvider.
     */
    private val viewModel: AddTaskViewModel by lazy {
        ViewModelProvider(this)[AddTaskViewModel::class.java]
    }

    companion object {
        /**
         * These four values only select a branch in setDate, so they must stay distinct from one
         * another.
         */
        const val PICKUP_FROM_TIME = -44
        const val PICKUP_TO_TIME = -2
        const val DELIVER_FROM_TIME = 1
        const val DELIVER_TO_TIME = 2

        /**
         * Intent extra key under which the saved task's JSON is returned to the caller.
         */
        const val DATA_OBJECT = "data_object_save"

        /**
         * Request codes that tell onActivityResult whether a place pick fills the pickup fields or
         * the delivery fields; they must differ.
         */
        const val REQUEST_PICKUP_ADDRESS = 91
        const val REQUEST_DELIVERY_ADDRESS = 92
    }

    /**
     * Produces the text stored in addTaskItem and shown on screen, with a 24-hour clock, so 2:05
     * PM is written as "14:05" after the date.
     */
    private val dateFormatFull = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    private val dateFormatDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val dateFormatTime = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavigation()
        setListeners()
        setObservers()
        // Loading starts only after setObservers, so the observers are already attached when the
        // device and priority lists arrive.
        getDataForEditing()
    }

    private fun setObservers() {
        // Each new device list replaces the click listener, so the dialog always offers the latest
        // list; until a list arrives, the button has no listener.
        viewModel.observeDevicesList().observe(this, AddTaskActivitySamAndroidxLifecycleObserverClosure0 { it: List<Device>? ->
            val devicesNames = it?.map { device -> device.name!! }
            binding.cvBtnDevices.setOnClickListener { _ ->
                if (devicesNames != null) {
                    AlertDialog.Builder(this)
                        .setTitle("Devices")
                        .setItems(devicesNames.toTypedArray()
                        ) { dialog, which ->
                            binding.tvSelectedDeviceValue.text = it!![which].name
                            // The dialog index maps straight back to the same list, so the shown
                            // name and the stored device id come from the same Device.
                            viewModel.addTaskItem.device_id = it[which].device_data?.id.toString()
                        }
                        .show()
                }
            }
        })
        viewModel.observeErrorMessage().observe(this, AddTaskActivitySamAndroidxLifecycleObserverClosure0 { it: String ->
            binding.fabSave.show()
            Toast.makeText(this, "$it", Toast.LENGTH_SHORT).show()
        })
        viewModel.observeTaskPriorities().observe(this, AddTaskActivitySamAndroidxLifecycleObserverClosure0 { it: List<TaskStatus>? ->

            binding.cvBtnTaskPriority.setOnClickListener { _ ->
                val prioritiesNames = it?.map { it.title }
                if (prioritiesNames != null) {
                    AlertDialog.Builder(this)
                        .setTitle("Priorities")
                        .setItems(prioritiesNames.toTypedArray()
                        ) { dialog, which ->
                            binding.tvSelectedTaskPriorityValue.text = it!![which].title
                            // Stores the chosen priority's id as text, while the screen shows its
                            // title.
                            viewModel.addTaskItem.priority = it[which].id.toString()
                        }
                        .show()
                }
            }
        })

        viewModel.observeSaveObject().observe(this, AddTaskActivitySamAndroidxLifecycleObserverClosure0 { it: TaskData? ->
            val obj = Gson().toJson(it)
            val returnIntent = Intent()
            returnIntent.putExtra(DATA_OBJECT, obj)
            setResult(Activity.RESULT_OK, returnIntent)
            // Closing here completes the result; setResult must come before finish so the caller
            // receives the extra.
            finish()
        })

    }

    private fun getDataForEditing() {
        // Both lists are requested on every creation of the activity.
        viewModel.getDevicesList()
        viewModel.getTaskPriorities()
    }

    private fun setListeners() {
        binding.cvBtnTaskPickFromTime.setOnClickListener {
            showDateTimePicker(PICKUP_FROM_TIME)
        }

        binding.cvBtnTaskPickToTime.setOnClickListener {
            showDateTimePicker(PICKUP_TO_TIME)
        }

        binding.cvBtnTaskDeliverFromTime.setOnClickListener {
            showDateTimePicker(DELIVER_FROM_TIME)
        }

        binding.cvBtnTaskDeliverToTime.setOnClickListener {
            showDateTimePicker(DELIVER_TO_TIME)
        }

        binding.cvBtnTaskPickupAddress.setOnClickListener {
            val destinationIntent = Intent(this, PlacePickerActivity::class.java)
            startActivityForResult(destinationIntent, REQUEST_PICKUP_ADDRESS)
        }

        binding.cvBtnTaskDeliveryAddress.setOnClickListener {
            val destinationIntent = Intent(this, PlacePickerActivity::class.java)
            startActivityForResult(destinationIntent, REQUEST_DELIVERY_ADDRESS)
        }

        // Each watcher writes its text straight into addTaskItem, so the record holds whatever
        // text the lambda last received, with no trimming or checks.
        binding.etTaskComment.addTextChangedListener(createTextWatcher { text ->
            viewModel.addTaskItem.comment = text
        })

        binding.etTaskInvoiceNumber.addTextChangedListener(createTextWatcher { text ->
            viewModel.addTaskItem.invoice_number = text
        })

        binding.etTaskTitle.addTextChangedListener(createTextWatcher { text ->
            viewModel.addTaskItem.title = text
        })
    }

    private fun createTextWatcher(onTextChanged: (String) -> Unit): TextWatcher =
        AddTaskActivityCreateTextWatcherClosure(onTextChanged)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves both the shown address and the stored fields as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PICKUP_ADDRESS -> {
                    // The target text view and the lambda are the only things that differ between
                    // the pickup and delivery branches.
                    processAddressResult(data, binding.tvSelectedPickUpAddressValue) { placeData ->
                        viewModel.addTaskItem.pickup_address = placeData.address
                        // Latitude and longitude are stored as strings because addTaskItem keeps
                        // them as text.
                        viewModel.addTaskItem.pickup_address_lat = placeData.latLng?.latitude.toString()
                        viewModel.addTaskItem.pickup_address_lng = placeData.latLng?.longitude.toString()
                    }
                }
                REQUEST_DELIVERY_ADDRESS -> {
                    processAddressResult(data, binding.tvSelectedDeliveryAddressValue) { placeData ->
                        viewModel.addTaskItem.delivery_address = placeData.address
                        viewModel.addTaskItem.delivery_address_lat = placeData.latLng?.latitude.toString()
                        viewModel.addTaskItem.delivery_address_lng = placeData.latLng?.longitude.toString()
                    }
                }
            }
        }
    }

    private fun processAddressResult(data: Intent?, textView: TextView, updateTaskItem: (PlacePickerData) -> Unit) {
        // The same extra key is read for both request codes, and if it is absent, nothing is
        // changed.
        data?.getStringExtra("pickup_address_info")?.let { address ->
            val placeData = Gson().fromJson(address, PlacePickerData::class.java)
            textView.text = placeData.address
            updateTaskItem(placeData)
        }
    }

    private fun setNavigation() {
        binding.fabClose.setOnClickListener {
            finish()
        }

        binding.fabSave.setOnClickListener {
            // Hiding the button prevents a second save until an error shows it again or the
            // activity finishes.
            binding.fabSave.hide()
            viewModel.saveTask()
        }
    }

    private fun showDateTimePicker(type: Int) {
        // The calendar starts at the current moment and supplies both the dialogs' initial values
        // and the earliest allowed day.
        val currentDate = Calendar.getInstance(Locale.getDefault())

        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                val timePickerDialog = TimePickerDialog(
                    this,
                    { _, hourOfDay, minute ->
                        currentDate.set(year, monthOfYear, dayOfMonth, hourOfDay, minute)
                        setDate(type, currentDate)
                    },
                    currentDate.get(Calendar.HOUR_OF_DAY),
                    currentDate.get(Calendar.MINUTE),
                    true
                )
                // The time picker opens only after a day is chosen, so closing the date dialog
                // leaves the field unchanged.
                timePickerDialog.show()
            },
            currentDate.get(Calendar.YEAR),
            currentDate.get(Calendar.MONTH),
            currentDate.get(Calendar.DAY_OF_MONTH)
        )

        // Days before today cannot be picked; only the day is limited here, because the time
        // dialog has no minimum.
        datePickerDialog.datePicker.minDate = currentDate.timeInMillis
        datePickerDialog.show()

    }

    private fun setDate(type: Int, currentDate: Calendar) {
        val formattedDateTime = dateFormatFull.format(currentDate.time)
        // A type that matches none of the four constants changes nothing.
        when (type) {
            PICKUP_FROM_TIME -> {
                binding.tvPickFromTimeValue.text = formattedDateTime
                viewModel.addTaskItem.pickup_time_from = formattedDateTime
            }
            PICKUP_TO_TIME -> {
                binding.tvPickToTimeValue.text = formattedDateTime
                viewModel.addTaskItem.pickup_time_to = formattedDateTime
            }
            DELIVER_FROM_TIME -> {
                binding.tvDeliverFromTimeValue.text = formattedDateTime
                viewModel.addTaskItem.delivery_time_from = formattedDateTime
            }
            DELIVER_TO_TIME -> {
                binding.tvDeliverToTimeValue.text = formattedDateTime
                viewModel.addTaskItem.delivery_time_to = formattedDateTime
            }
        }
    }

}
