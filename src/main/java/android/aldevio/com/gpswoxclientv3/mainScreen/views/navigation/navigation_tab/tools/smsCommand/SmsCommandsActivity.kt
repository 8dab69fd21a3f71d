/*
 * Composes an SMS command and sends it through SmsCommandsViewModel. When launched with a nonzero
 * DEVICE_ID extra, that device is preselected and the device picker is hidden; otherwise devices
 * are picked in a dialog. After getData, the observers fill the device and template pickers, show
 * error messages and confirm a sent command. A chosen template copies its message into the text
 * field, and send passes the field's text to the view model.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.smsCommand

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.base.BaseActivity
import android.aldevio.com.gpswoxclientv3.databinding.ActivitySmsCommandsBinding
import android.aldevio.com.gpswoxclientv3.models.commands.smsCommands.Data
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.utils.selectorWithItem
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmsCommandsActivity : BaseActivity() {

    private lateinit var binding: ActivitySmsCommandsBinding

    private val viewModel: SmsCommandsViewModel by viewModels()

    companion object {
        const val DEVICE_ID = "device_id_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySmsCommandsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing intent, missing extras or missing key all give 0, which means no preset
        // device.
        val id = intent?.extras?.getInt(DEVICE_ID) ?: 0

        // Opened for one device: it is the selection
        if (id != 0) {
            binding.cvButtonSelectDevices.isGone = true
            viewModel.setSelectedDevice(id)
        }

        viewModel.getData()

        setNavigation()
        setObservers()
    }

    private fun setObservers() {
        with(viewModel) {
            observeErrorMessage().observe(this@SmsCommandsActivity) { toast(it) }
            // Only a true status shows the confirmation; false is ignored.
            observeSuccessStatus().observe(this@SmsCommandsActivity) { if (it) { toast(getString(R.string.smsCommandSent)) } }
            observeDevicesList().observe(this@SmsCommandsActivity) { setDeviceSelector(it) }
            observeAllTemplates().observe(this@SmsCommandsActivity) { setTemplateSelector(it) }
        }
    }

    /**
     * Runs on each emission of the device list; it resets the count and replaces the click
     * listener with one over the new list.
     */
    private fun setDeviceSelector(devices: List<Device>) {
        binding.tvSelectedDevicesNumber.text = viewModel.selectedDevicesIds.size.toString()

        binding.cvButtonSelectDevices.setOnClickListener {
            // Positions are recomputed on every click from the view model's ids, so the dialog
            // opens with the current selection checked.
            val selectedPositions = devices.indices.filter { viewModel.selectedDevicesIds.contains(devices[it].id) }

            MaterialDialog(this).show {
                title(R.string.selectDevices)
                listItemsMultiChoice(
                    items = devices.map { it.title },
                    initialSelection = selectedPositions.toIntArray()
                ) { _, indices, _ ->
                    viewModel.setSelectedDevices(indices.map { devices[it] })
                    // The count shown is the number of positions picked in the dialog.
                    binding.tvSelectedDevicesNumber.text = indices.size.toString()
                }
                positiveButton(R.string.text_select)
            }
        }
    }

    private fun setTemplateSelector(templates: List<Data>) {
        binding.cvButtonSelectTemplate.setOnClickListener {
            selectorWithItem(this, getString(R.string.sms_templates), templates.map { it.title }) { position, title ->
                binding.tvButtonTemplate.text = title
                // The template's message replaces whatever is in the field, and the user can still
                // edit it before sending.
                binding.etSmsMessage.setText(templates[position].message)
            }
        }
    }

    private fun setNavigation() {
        binding.fabBack.setOnClickListener { finish() }
        binding.fabSend.setOnClickListener { viewModel.sendSmsCommand(binding.etSmsMessage.text.toString()) }
    }
}
