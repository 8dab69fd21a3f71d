/*
 * Shows the form for creating an alert and forwards the user's edits to AddAlertViewModel, which
 * holds the form state. onViewCreated first attaches click and checkbox listeners that call view
 * model update methods, then collects the view model's flows while the view is at least STARTED.
 * uiState supplies the device, geofence, type and notification lists, and alertPost holds the
 * current selections. showSelection joins the two to print the selected titles. Save calls
 * saveAsFields, and a Success event navigates to the alert list.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentAddAlertBinding
import android.aldevio.com.gpswoxclientv3.databinding.NotificationItemCheckboxBinding
import android.aldevio.com.gpswoxclientv3.databinding.NotificationItemSelectBinding
import android.aldevio.com.gpswoxclientv3.databinding.NotificationItemTextBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.adapter.AttributeAdapter
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.adapter.MultipleTypeValueListener
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.adapter.OnTypeValueListener
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.AlertPost
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.Notification
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.Type
import android.aldevio.com.gpswoxclientv3.utils.UiEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddAlertFragment : Hilt_AddAlertFragment() {

    /**
     * Scoped to this fragment by viewModels(), and also handed to the layout binding.
     */
    val viewModel: AddAlertViewModel by viewModels()

    /**
     * lateinit: assigned in onCreateView, and every listener and collector that reads it is
     * attached later, in onViewCreated.
     */
    private lateinit var binding: FragmentAddAlertBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddAlertBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binds the layout's observed data to the view lifecycle rather than the fragment's, so
        // observation stops when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupButtonClicks()
        subscribeObservers()
    }

    private fun setupButtonClicks() {
        binding.activityBar.textView2.text = getString(R.string.text_add_alert)
        binding.activityBar.fabClose.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.activityBar.fabSave.setOnClickListener {
            viewModel.saveAsFields()
        }
        binding.cvBtnDevices.setOnClickListener {
            openDeviceList()
        }
        binding.cvBtnTypes.setOnClickListener {
            openTypeList()
        }
        binding.cvGeofenceTypes.setOnClickListener {
            openGeofenceList()
        }
        // Maps the checked radio button to a zone code: rbZoomIn gives 1, rbZoomOut gives 2, and
        // any other id, including -1 when the group is cleared, gives 0. Zone 0 hides the geofence
        // picker; picking rbZoomOut, for example, shows it and sends 2 to updateZone.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val zone = when (checkedId) {
                R.id.rbZoomIn -> 1
                R.id.rbZoomOut -> 2
                else -> 0
            }
            binding.geofenceButtonView.visibility = if (zone == 0) View.GONE else View.VISIBLE
            viewModel.updateZone(zone)
        }
        binding.cvBtnNotifications.setOnClickListener {
            // Toggling the checkbox fires its own change listener below, so a tap on the card does
            // the same work as a tap on the box.
            binding.cbNotifications.toggle()
        }
        binding.cbNotifications.setOnCheckedChangeListener { _, isChecked ->
            binding.cnlNotifications.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Unchecking clears the notification inputs in the view model and at once rebuilds the
            // rows from the current uiState, so the old checkbox and text values leave the screen.
            if (!isChecked) {
                viewModel.resetNotifications()
                showNotifications(viewModel.uiState.value.notifications)
            }
        }
        binding.cbActive.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateCommandActive(isChecked)
        }
    }

    private fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only between STARTED and STOPPED and are relaunched on each return to
            // STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends until cancelled;
                // in one coroutine the first collect would block the rest.
                launch {
                    viewModel.uiEvent.collect { event ->
                        when (event) {
                            is UiEvent.ShowSnackbar -> {
                                Snackbar.make(binding.root, event.message.asString(requireContext()), Snackbar.LENGTH_LONG).show()
                            }
                            is UiEvent.Success -> {
                                // A successful save leaves this form through the navigation action
                                // to the alert list.
                                findNavController().navigate(AddAlertFragmentDirections.actionAlertDetailFragmentToAlertListFragment())
                            }
                        }
                    }
                }
                launch {
                    viewModel.loading.collect { loading ->
                        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    // A new uiState can bring new device and geofence lists, so the selected
                    // titles are rebuilt along with the notification rows.
                    viewModel.uiState.collect { data ->
                        showNotifications(data.notifications)
                        showSelection(viewModel.alertPost.value)
                    }
                }
                launch {
                    viewModel.type.collect { type ->
                        showType(type)
                    }
                }
                launch {
                    // Updates the selected titles whenever the chosen device or zone ids change.
                    viewModel.alertPost.collect { alert ->
                        showSelection(alert)
                    }
                }
            }
        }
    }

    /**
     * Shows the titles of the uiState items whose ids are in the alert's devices and zones, joined
     * with joinToString's default separator. Example: devices with ids 1, 2, 3 titled A, B, C and
     * alert.devices [1, 3] give "A, C". Ids with no matching item are skipped, and an empty result
     * shows the placeholder string.
     */
    private fun showSelection(alert: AlertPost) {
        val data = viewModel.uiState.value
        binding.tvSelectedDeviceValue.text = data.devices
            .filter { it.id in alert.devices }
            .joinToString { it.title.orEmpty() }
            .ifEmpty { getString(R.string.selectDevices) }
        binding.tvSelectedGeofencesValue.text = data.geofences
            .filter { it.id in alert.zones }
            .joinToString { it.title.orEmpty() }
            .ifEmpty { getString(R.string.geofences) }
    }

    /**
     * Builds a new attribute adapter for each emitted type instead of updating the old one. A null
     * title shows the generic type label, and null attributes give an empty list. Single values go
     * to updateTypeValue and multi-choice picks to updateAlertPostSelection.
     */
    private fun showType(type: Type) {
        binding.tvSelectedTypeValue.text = type.title ?: getString(R.string.type)
        binding.rcTypeAttribute.adapter = AttributeAdapter(
            type.attributes ?: emptyList(),
            requireContext(),
            object : OnTypeValueListener {
                override fun onItemSelected(value: String) {
                    viewModel.updateTypeValue(value)
                }
            },
            object : MultipleTypeValueListener {
                override fun onItemsSelected(value: String?, items: MutableList<Int>?) {
                    viewModel.updateAlertPostSelection(value, items)
                }
            }
        )
    }

    /**
     * Picks a row layout by input_type: null gives a checkbox only, "select" gives a checkbox with
     * an options dialog, and any other value gives a checkbox with a text field. Each change calls
     * onUpdateInput with the notification's name, the checkbox state and the current input.
     */
    private fun showNotifications(notifications: List<Notification>) {
        // Clearing first keeps repeated uiState emissions from stacking duplicate rows.
        binding.cnlNotifications.removeAllViews()
        for (notification in notifications) {
            when (notification.input_type) {
                null -> {
                    val item = NotificationItemCheckboxBinding.inflate(layoutInflater, binding.cnlNotifications, true)
                    item.tvHintCheckBoxText.text = notification.title
                    // Checkbox-only rows have no input value, so null is sent.
                    item.checkBoxCheckBoxValue.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.onUpdateInput(notification.name, isChecked, null)
                    }
                }
                "select" -> {
                    val item = NotificationItemSelectBinding.inflate(layoutInflater, binding.cnlNotifications, true)
                    // A local var captured by both listeners below, so a later checkbox change
                    // sends the option last picked in the dialog, not the starting one.
                    var input = notification.input
                    item.tvHintText.text = notification.title
                    // Shows the title of the option whose id equals the current input, or the
                    // select placeholder when none matches or options is null.
                    item.tvHintSelectionText.text = notification.options?.firstOrNull { it.id == input }?.title
                        ?: getString(R.string.select)
                    item.tvHintSelectionText.setOnClickListener {
                        val options = notification.options ?: emptyList()
                        MaterialDialog(requireContext()).show {
                            title(text = notification.title)
                            // The dialog lists titles in the same order as options, so index
                            // points straight back to the chosen option and its id.
                            listItemsSingleChoice(items = options.map { it.title.orEmpty() }) { _, index, text ->
                                input = options[index].id
                                item.tvHintSelectionText.text = text
                                viewModel.onUpdateInput(notification.name, item.checkBoxSelectionValue.isChecked, input)
                            }
                            positiveButton(R.string.text_select)
                            negativeButton(R.string.close)
                        }
                    }
                    item.checkBoxSelectionValue.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.onUpdateInput(notification.name, isChecked, input)
                    }
                }
                else -> {
                    val item = NotificationItemTextBinding.inflate(layoutInflater, binding.cnlNotifications, true)
                    item.tvHintText.text = notification.title
                    item.edValue.setText(notification.input)
                    // Attached after setText, so the prefilled value is not reported. Each edit is
                    // sent together with the checkbox state at that moment.
                    item.edValue.doAfterTextChanged {
                        viewModel.onUpdateInput(notification.name, item.checkBoxStringValue.isChecked, it.toString())
                    }
                    item.checkBoxStringValue.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.onUpdateInput(notification.name, isChecked, item.edValue.text.toString())
                    }
                }
            }
        }
    }

    /**
     * Shows device titles in a multi-choice dialog with the devices already in alertPost checked
     * by position. Example: devices with ids 5, 9, 12 and selected [9] give initialSelection [1].
     * The dialog items are built from deviceList in order, so the positions the handler receives
     * index into that same list.
     */
    private fun openDeviceList() {
        val deviceList = viewModel.uiState.value.devices
        val selected = viewModel.alertPost.value.devices
        MaterialDialog(requireContext()).show {
            title(R.string.selectDevices)
            listItemsMultiChoice(
                items = deviceList.map { it.title.orEmpty() },
                initialSelection = deviceList.indices.filter { deviceList[it].id in selected }.toIntArray(),
                selection = AddAlertFragmentOpenDeviceListClosure1x1x3(this@AddAlertFragment, deviceList)
            )
            positiveButton(R.string.text_select)
            negativeButton(R.string.close, click = AddAlertFragmentOpenDeviceListClosure1x1x4)
        }
    }

    /**
     * types may be null, in which case the dialog has no items; the same nullable list is passed
     * to the selection handler.
     */
    private fun openTypeList() {
        val typeList = viewModel.uiState.value.types
        MaterialDialog(requireContext()).show {
            title(R.string.type)
            listItemsSingleChoice(
                items = typeList?.map { it.title.orEmpty() } ?: emptyList(),
                selection = AddAlertFragmentOpenTypeListClosure1x1x1(typeList, this@AddAlertFragment)
            )
            positiveButton(R.string.text_select)
            negativeButton(R.string.close, click = AddAlertFragmentOpenTypeListClosure1x1x2)
        }
    }

    /**
     * Works like openDeviceList, but over uiState's geofences and alertPost's zones.
     */
    private fun openGeofenceList() {
        val geofenceList = viewModel.uiState.value.geofences
        val selected = viewModel.alertPost.value.zones
        MaterialDialog(requireContext()).show {
            title(R.string.geofences)
            listItemsMultiChoice(
                items = geofenceList.map { it.title.orEmpty() },
                initialSelection = geofenceList.indices.filter { geofenceList[it].id in selected }.toIntArray(),
                selection = AddAlertFragmentOpenGeofenceListClosure1x1x3(this@AddAlertFragment, geofenceList)
            )
            positiveButton(R.string.text_select)
            negativeButton(R.string.close, click = AddAlertFragmentOpenGeofenceListClosure1x1x4)
        }
    }
}
