/*
 * Shows the name, IMEI and optional expiration date of a device being added or edited, plus a
 * button for choosing its map marker. Fields are first filled from the shared view model, then
 * text watchers copy every edit back into it, so the view model always holds the current form
 * values. LiveData flags from the same view model decide which fields are shown and editable.
 * Marker choice goes through IconSelectActivity with request code 199, and the returned icon id or
 * arrow JSON is stored in the view model.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.fragments

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.DatePickerDialog
import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentDeviceMainInfoBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.AddEditSharedViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.IconSelectActivity
import android.aldevio.com.gpswoxclientv3.models.edit_device.ArrowsColorsModel
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import java.util.Calendar

class DeviceMainInfoFragment : Fragment(R.layout.fragment_device_main_info) {

    private lateinit var binding: FragmentDeviceMainInfoBinding
    /**
     * Scoped to the activity rather than the fragment, so every fragment of the add/edit screen
     * reads and writes one instance; first access needs the fragment to be attached.
     */
    private val sharedViewModel: AddEditSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddEditSharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDeviceMainInfoBinding.bind(view)

        // Fields are filled before the watchers and the checkbox listener exist, so the initial
        // setText calls and the isChecked change do not write back to the view model or clear the
        // date.
        checkForData()
        setListeners()
        setObservers()
    }

    /**
     * Empty values leave a field untouched; only a nonempty expiration date ticks the checkbox and
     * reveals the date row.
     */
    private fun checkForData() {
        sharedViewModel.getDeviceName()?.let { if (it.isNotEmpty()) binding.etObjectName.setText(it) }
        if (sharedViewModel.getDeviceImei().isNotEmpty()) binding.etObjectImei.setText(
            sharedViewModel.getDeviceImei()
        )
        if (sharedViewModel.getDeviceExpirationDate().isNotEmpty()) {
            binding.cbHasExpiration.isChecked = true
            binding.llDateExpiration.visibility = View.VISIBLE
            binding.etObjectExpirationDate.setText(sharedViewModel.getDeviceExpirationDate())
        }

    }

    private fun setListeners() {
        // Listeners for getting data
        binding.etObjectName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Every keystroke stores the whole current text, so the view model never lags behind
            // the field; a null sequence is skipped.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { sharedViewModel.setDeviceName(it.toString()) }
            }

        })
        binding.etObjectImei.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { sharedViewModel.setDeviceImei(it.toString()) }
            }

        })
        binding.etObjectExpirationDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { sharedViewModel.setDeviceExpirationDate(it.toString()) }
            }

        })

        // Listeners for views
        binding.cbHasExpiration.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) binding.llDateExpiration.visibility =
                View.VISIBLE else binding.llDateExpiration.visibility =
                View.GONE.also {
                    // Runs only when the box is unchecked: the stored date is cleared, and
                    // clearing the field also makes its watcher store an empty string again.
                    sharedViewModel.setDeviceExpirationDate("")
                    binding.etObjectExpirationDate.setText("")
                }
        }
        binding.ivDatePicker.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    val date = "$year-${monthOfYear + 1}-$dayOfMonth"
                    // DatePicker months are zero-based, hence the +1; parts are not zero-padded,
                    // so month index 2 and day 5 give a date ending in -3-5.
                    sharedViewModel.setDeviceExpirationDate(date)
                    // This setText also fires the date watcher, which stores the same string a
                    // second time.
                    binding.etObjectExpirationDate.setText(date)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        binding.btnMarkerImage.setOnClickListener {
            val intent = Intent(activity, IconSelectActivity::class.java)
            // An icon id of 0 is treated as no icon chosen, in which case the current arrow
            // settings are sent as JSON instead.
            if (sharedViewModel.getDeviceIconId() != 0) {
                //Pass the selected icon if we have one
                intent.putExtra("icon_id_extra", sharedViewModel.getDeviceIconId())
            } else {
                //Set arrow if we have data about arrow
                intent.putExtra(
                    "arrow_json_extra",
                    Gson().toJson(sharedViewModel.getDeviceArrowInfo())
                )
            }
            // The same request code 199 is matched in onActivityResult below.
            startActivityForResult(intent, 199)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            199 -> {
                // Device Icon Result
                when (resultCode) {
                    RESULT_OK -> {
                        // The extra is read untyped because the picker may return either an Int
                        // icon id or a String of arrow JSON; handleIconResult branches on its
                        // runtime type.
                        if (data != null) handleIconResult(data.extras?.get("icon_result_data"), data)
                    }
                    RESULT_CANCELED -> {
                        // Cancelling only shows a message; the view model keeps whatever icon or
                        // arrow data it already had.
                        requireContext().toast("Device icon will be arrow, because not selected")
                    }
                }
            }
            else -> {
                requireContext().toast("Result else, code $requestCode")
            }
        }
    }

    /**
     * An Int result is stored as an icon id with the type from icon_result_type, defaulting to
     * icon; a String is parsed as ArrowsColorsModel, with a null parse replaced by a default model
     * and a parse error shown as a toast without changing state; other types are ignored.
     */
    private fun handleIconResult(extraInfo: Any?, intent: Intent) {
        extraInfo?.let { info ->
            if (info is Int) {
                //New Icon
                sharedViewModel.setDeviceIconId(intent.extras?.getString("icon_result_type", "icon")!!, info)
            } else if (info is String) {
                try {
                    val data = Gson().fromJson(info, ArrowsColorsModel::class.java)
                    sharedViewModel.setDeviceArrowIconData(data ?: ArrowsColorsModel())
                } catch (e: Exception) {
                    requireContext().toast("Error while getting arrow data")
                }
            }
        }

    }


    /**
     * The View flags show or hide a field, while the Edit flags force it visible and toggle
     * whether it accepts input, so if both fire, the later one decides visibility.
     */
    private fun setObservers() {
        sharedViewModel.deviceNameView.observe(viewLifecycleOwner, {
            if (it) binding.tiObjectName.visibility = View.VISIBLE else binding.tiObjectName.visibility = View.GONE
        })
        sharedViewModel.deviceNameEdit.observe(viewLifecycleOwner, {
            binding.tiObjectName.visibility = View.VISIBLE
            binding.etObjectName.isEnabled = it
        })
        sharedViewModel.deviceImeiView.observe(viewLifecycleOwner, {
            if (it) binding.tiObjectImei.visibility = View.VISIBLE else binding.tiObjectImei.visibility = View.GONE
        })
        sharedViewModel.deviceImeiEdit.observe(viewLifecycleOwner, {
            binding.tiObjectImei.visibility = View.VISIBLE
            binding.etObjectImei.isEnabled = it
        })
        // The expiration flags act only on the checkbox; the date row itself is shown or hidden by
        // the checkbox listener.
        sharedViewModel.deviceExpirationDateView.observe(viewLifecycleOwner, {
            if (it) binding.cbHasExpiration.visibility = View.VISIBLE else binding.cbHasExpiration.visibility = View.GONE
        })
        sharedViewModel.deviceExpirationDateEdit.observe(viewLifecycleOwner, {
            binding.cbHasExpiration.visibility = View.VISIBLE
            binding.cbHasExpiration.isEnabled = it
        })
    }

}
