/*
 * Shows a screen for sending GPRS commands to a device and collects the command's parameters from
 * inputs built at runtime. A device id passed in the intent loads that device's commands directly;
 * without one, the screen loads a device list so the user picks a device first. The view model's
 * LiveData streams fill the device selector, then the command selector, and choosing a command
 * rebuilds the input views from its attributes. Each input keeps its latest value as a
 * ParameterToSend tag on its own view, and sendCommand reads those tags back into the map it gives
 * the view model.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.base.BaseActivity
import android.aldevio.com.gpswoxclientv3.databinding.ActivityGprsCommandsBinding
import android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.DevicesGpr
import android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.deviceCommands.DeviceCommandsResponse
import android.aldevio.com.gpswoxclientv3.utils.selectorWithItem
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GprsCommandsActivity : BaseActivity() {

    lateinit var binding: ActivityGprsCommandsBinding

    internal val viewModel: GprsCommandsViewModel by viewModels()

    companion object {
        // Intent extra key for the device id, read as an Int.
        const val DEVICE_ID = "device_id_incoming"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGprsCommandsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getInt returns 0 when the key is absent, and a missing intent or extras also falls back
        // to 0, so 0 means no device was given.
        val id = intent?.extras?.getInt(DEVICE_ID) ?: 0

        if (id != 0) {
            // The device is fixed here, so the device picker is hidden and commands are requested
            // for that id straight away.
            binding.llDeviceSelectContainer.isGone = true
            viewModel.getSelectedDeviceCommands(id.toString())
        } else {
            getData()
        }

        setNavigation()
        setObservers()
    }

    private fun setObservers() {
        with(viewModel) {
            observeErrorMessage().observe(this@GprsCommandsActivity) { toast(it) }
            observeSuccessStatus().observe(this@GprsCommandsActivity) { if (it) { toast(getString(R.string.gprsCommandSent)) } }
            observerCommandsData().observe(this@GprsCommandsActivity) { setDeviceSelector(it.devicesGprs) }
            observeDeviceCommands().observe(this@GprsCommandsActivity) { setCommandsSelector(it) }
        }
    }

    /**
     * Each call replaces the click listener, so the latest command list is the one offered; map
     * keeps order, so a title's index matches its command's index in commands.
     */
    private fun setCommandsSelector(commands: List<DeviceCommandsResponse>) {
        val commandTitles = commands.map { it.title }

        binding.cvButtonSelectCommand.setOnClickListener {
            selectorWithItem(this, getString(R.string.select_command), commandTitles, GprsCommandsActivitySetCommandsSelectorClosure1x1(commands, this))
        }

        // The command picker stays out of view until a command list has arrived.
        binding.llCommandsSelectorContainer.isVisible = true
    }

    internal fun prepareViewBySelectedCommand(selectedCommand: DeviceCommandsResponse) {
        // Clears the previous command's inputs so that their tags are not gathered by sendCommand
        // for the new command.
        binding.llDynamicLayoutContainer.removeAllViews()

        // A null or empty attribute list leaves the container empty, so sending then passes an
        // empty map.
        if (!selectedCommand.attributes.isNullOrEmpty()) {
            for (attribute in selectedCommand.attributes) {

                // Attribute types other than text, select and string create no view and add
                // nothing to the sent parameters.
                when (attribute.type) {

                    "text" -> {
                        val textView =
                            layoutInflater.inflate(
                                R.layout.dynamic_text,
                                binding.llDynamicLayoutContainer,
                                false
                            ).apply {
                                binding.llDynamicLayoutContainer.addView(this)
                                findViewById<TextInputLayout>(R.id.tilContainer).hint = attribute.title
                            }

                        val editText = textView.findViewById<TextInputEditText>(R.id.etInput)
                        // The listener is attached after the default is set, so an input whose
                        // text is never edited carries no tag and is left out of the sent map.
                        editText.setText(attribute.default)

                        editText.onTextChange {
                            textView.setTag(
                                R.id.VIEW_TAG,
                                ParameterToSend(attribute.name, it)
                            )
                        }

                        // tvHint shows the attribute's description under the field, while the
                        // title goes into the input's floating hint.
                        textView.findViewById<TextView>(R.id.tvHint).text =
                            attribute.description
                    }

                    "select" -> {
                        val selectorView =
                            layoutInflater.inflate(
                                R.layout.dynamic_selector,
                                binding.llDynamicLayoutContainer,
                                false
                            ).apply {
                                binding.llDynamicLayoutContainer.addView(this)
                            }

                        selectorView.findViewById<TextView>(R.id.tvSelectorText).text =
                            attribute.title

                        // The selector view only gets a tag once an option is picked, so an
                        // untouched selector adds nothing to the map.
                        selectorView.findViewById<CardView>(R.id.cvSelectorButton).setOnClickListener {
                            selectorWithItem(
                                this@GprsCommandsActivity,
                                getString(R.string.select) + " " + attribute.title,
                                attribute.options.map { it.title }) { clickedItemPosition, clickedItemText ->
                                selectorView.findViewById<TextView>(R.id.tvSelectorText).text =
                                    clickedItemText
                                // Sends the option's id rather than its shown title; for example,
                                // picking position 2 stores attribute.options[2].id under
                                // attribute.name.
                                selectorView.setTag(
                                    R.id.VIEW_TAG,
                                    ParameterToSend(attribute.name, attribute.options[clickedItemPosition].id)
                                )
                            }
                        }
                    }

                    "string" -> {
                        val editText =
                            layoutInflater.inflate(
                                R.layout.dynamic_input_single_line,
                                binding.llDynamicLayoutContainer,
                                false
                            ).apply {
                                binding.llDynamicLayoutContainer.addView(this)
                                findViewById<TextInputLayout>(R.id.tilSingleLine).hint = attribute.title
                            }

                        val inputText = editText.findViewById<TextInputEditText>(R.id.tilEtSingleLine)
                        inputText.setText(attribute.default)

                        // Same tagging scheme as the text type, using the single-line layout's
                        // field ids.
                        inputText.onTextChange {
                            editText.setTag(
                                R.id.VIEW_TAG,
                                ParameterToSend(attribute.name, it)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setDeviceSelector(devicesGprs: List<DevicesGpr>) {
        // Shows how many devices the list holds.
        binding.tvDevicesCount.text = devicesGprs.size.toString()

        val deviceTitles = devicesGprs.map { it.value }

        binding.cvButtonSelectDevices.setOnClickListener {
            // deviceTitles is built in the same order as devicesGprs, so a picked position points
            // to the matching device in the list handed to the closure.
            selectorWithItem(this, getString(R.string.selectDevices), deviceTitles, GprsCommandsActivitySetDeviceSelectorClosure1x1(devicesGprs, this))
        }
    }

    private fun getData() {
        viewModel.getData()
    }

    private fun setNavigation() {
        // The back button just finishes the activity; nothing is sent.
        binding.fabBack.setOnClickListener { finish() }
        // Send reads whatever tags the inputs hold at the moment the button is tapped.
        binding.fabSend.setOnClickListener { sendCommand() }
    }

    private fun sendCommand() {
        val commands = mutableMapOf<String, Any>()

        // Every dynamic input keeps its current value as a ParameterToSend tag
        for (c in 0 until binding.llDynamicLayoutContainer.childCount) {
            val currentView = binding.llDynamicLayoutContainer[c]

            // Views without a tag are skipped.
            currentView.getTag(R.id.VIEW_TAG)?.run {
                val parameter = this as ParameterToSend
                // If two attributes share a name, the later view's value overwrites the earlier
                // one.
                commands[parameter.parameter] = parameter.value
            }
        }

        viewModel.sendCommand(commands)
    }
}
