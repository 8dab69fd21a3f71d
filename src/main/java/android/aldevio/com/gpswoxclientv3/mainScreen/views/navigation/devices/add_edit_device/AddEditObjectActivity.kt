/*
 * Runs the screen for adding or editing a device. If the intent carries a device as JSON, it is
 * parsed and handed to the shared view model before the layout is built. The save button stays
 * hidden until the view model says it may show. Tapping save updates when the view model holds a
 * nonzero device id and creates a device otherwise. The activity closes on a reported save or on
 * exit, and shows a toast for error messages.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivityAddEditObjectBinding
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddEditObjectActivity : Hilt_AddEditObjectActivity() {

    private lateinit var binding: ActivityAddEditObjectBinding
    private val navController by lazy {
        Navigation.findNavController(this, R.id.mainNavigationFragmentHost)
    }
    private val sharedViewModel: AddEditSharedViewModel by viewModels()

    companion object {
        private const val TAG = "AddEditObjectActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "AddEditObjectActivity")
        // This runs before inflation because it only touches the view model, so no views need to
        // exist yet.
        handleIntentExtras()
        binding = ActivityAddEditObjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starting hidden means saving is impossible until the save-button status LiveData emits
        // true.
        binding.fabSaveDevice.hide()
        initNavigation()
        setObservers()
        setListeners()
    }

    private fun setListeners() {
        binding.fabSaveDevice.setOnClickListener {
            val deviceData = sharedViewModel.getDeviceInfo()
            val deviceId = sharedViewModel.getDeviceId()
            // A device id of 0 means there is no existing device, so a create is sent; an id of 42
            // instead leads to updateDevice(42, deviceData).
            if (deviceId != 0) {
                sharedViewModel.updateDevice(deviceId, deviceData)
            } else {
                sharedViewModel.createDevice(deviceData)
            }
        }
        binding.fabExit.setOnClickListener { finish() }
    }

    private fun setObservers() {
        sharedViewModel.observeSaveButtonStatus().observe(this) { status ->
            if (status) {
                binding.fabSaveDevice.show()
            } else {
                binding.fabSaveDevice.hide()
            }
        }
        sharedViewModel.observeCallStatus().observe(this) { isDeviceSaved ->
            if (isDeviceSaved) {
                finish()
            }
        }
        sharedViewModel.observeErrorMessage().observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                toast(message)
            } else {
                // A null or empty error message falls back to a generic string, so a toast still
                // appears.
                toast(getString(R.string.something_wrong))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initNavigation() {
        binding.bottomNavigation.setupWithNavController(navController)
        // setListeners later sets the same finish listener again and replaces this one.
        binding.fabExit.setOnClickListener { finish() }
    }

    private fun handleIntentExtras() {

        val deviceJson = intent.getStringExtra("edit_device_extra")

        if (deviceJson != null) {
            val deviceItem = Gson().fromJson(deviceJson, Device::class.java)
            // Gson can return null, for example for the JSON text null, so only a parsed device
            // reaches the view model.
            if (deviceItem != null) {
                sharedViewModel.setEditingDevice(deviceItem)
            }
            Log.i(TAG, "Device received: $deviceItem")
        } else {
            Log.w(TAG, "No device extra found in intent")
        }
    }
}
