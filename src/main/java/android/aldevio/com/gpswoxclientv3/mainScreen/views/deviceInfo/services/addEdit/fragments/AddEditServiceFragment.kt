/*
 * Runs a form for creating or editing a device service, keeping its state in a
 * ServicesAddEditViewModel scoped to the activity. On view creation it asks the view model for
 * creation data, fills the form from existing data when there is any, and wires up the date picker
 * and a text watcher. Saving starts outside this fragment: each time the view model's validator
 * LiveData emits, the form is checked and then either sent through saveAndSend or reported as a
 * global error. On stop, the current inputs are written back into the view model so they survive
 * navigation.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.fragments

import android.app.DatePickerDialog
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentAddEditBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setGone
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setVisible
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.ServicesAddEditViewModel
import android.aldevio.com.gpswoxclientv3.models.services.Data
import android.aldevio.com.gpswoxclientv3.models.services.ExpirationByItem
import android.aldevio.com.gpswoxclientv3.models.services.SaveServiceObject
import android.aldevio.com.gpswoxclientv3.utils.selectorWithItem
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class AddEditServiceFragment :
    Hilt_AddEditServiceFragment(R.layout.fragment_add_edit) {
    /**
     * Because it is scoped to the activity, fragments of that activity share this same instance.
     */
    private val sharedViewModel: ServicesAddEditViewModel by activityViewModels()
    private lateinit var binding: FragmentAddEditBinding
    /**
     * The expiration unit that is saved and validated. It stays empty until creation data arrives,
     * and while it is blank, validation stops at the expiration-by message.
     */
    internal var unitsOfExpirationByValue = ""
    var lastServiceIsDays = true
    /**
     * Starts as "0". The date picker and the etLastService watcher update it, and validation and
     * onStop read it.
     */
    var lastServiceString = "0"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddEditBinding.bind(view)

        // The request comes before setObservers. LiveData hands its latest value to a new
        // observer, so a result that arrives early is still applied.
        sharedViewModel.getServiceCreationData()
        setObservers()
        checkForChecklist()
        setListeners()

        binding.cvBtnLastService.setOnClickListener {
            val calendar: Calendar = Calendar.getInstance()

            // The picker opens on today's date. Its month is zero-based and Calendar.set expects
            // the same, so no offset is needed. For example, 5 March gives "05-03-yyyy".
            val dialog = DatePickerDialog(
                requireContext(),
                { _, year, month, day_of_month ->
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    val calendar: Calendar = Calendar.getInstance()

                    calendar.set(year, month, day_of_month)
                    val value = sdf.format(calendar.time)
                    // Writing etLastService fires the watcher once it is attached. The next line
                    // then stores the same value directly.
                    setLastService(value)
                    lastServiceString = value
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            )
            dialog.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // The numeric fields become Int, and blank or non-numeric text falls back to 0. For
        // example, "12a" becomes 0.
        sharedViewModel.setDataBeforeNavigating(
            Data(
                name = binding.etServiceName.text.toString(),
                email = binding.etEmail.text.toString(),
                description = binding.etDescription.text.toString(),
                lastService = lastServiceString,
                renewAfterExpiration = binding.cbRenewAfterExpiration.isChecked,
                triggerEventLeft = binding.etWhenLeftTriggerEvent.text.toString()
                    .let { if (it.isBlank()) 0 else it.toIntOrNull() ?: 0 },
                expirationBy = unitsOfExpirationByValue,
                interval = binding.etInterval.text.toString()
                    .let { if (it.isBlank()) 0 else it.toIntOrNull() ?: 0 }
            )
        )
    }

    private fun setListeners() {
        binding.etLastService.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps lastServiceString in step with free-text input, which is used for units
                // other than days.
                lastServiceString = s.toString()

            }

        })
    }

    private fun setObservers() {
        // Every emission runs the full check, so this observer acts as a save-on-signal hook.
        sharedViewModel.observeValidator().observe(viewLifecycleOwner) {
            val errorMessage = getValidationMessage()

            if (errorMessage == STATUS_OK) {
                saveAndSend()
            } else {
                sharedViewModel.setGlobalError(errorMessage)
            }
        }

        sharedViewModel.observeServiceCreationData().observe(viewLifecycleOwner) { data ->
            val typeOfTimeList = mutableListOf(
                ExpirationByItem(data.expirationBy.days, "days"),
                ExpirationByItem(data.expirationBy.engineHours, "engine_hours"),
                ExpirationByItem(data.expirationBy.odometer, "odometer"),
            )

            // Picks the item whose title matches the unit text on screen. With no match, the unit
            // falls back to "days".
            val value = typeOfTimeList.firstOrNull { it.title == binding.tvUnitsOfExpirationByValue.text }

            unitsOfExpirationByValue = value?.value ?: "days"
            // The listener is replaced on each emission, so the selector always gets the newest
            // list.
            binding.cvBtnExpirationBy.setOnClickListener {
                selectorWithItem(
                    requireContext(), getString(R.string.expiration_by),
                    typeOfTimeList.map { it.title }, AddEditServiceFragmentSetObserversClosure2x2x2(
                        this,
                        typeOfTimeList
                    )
                )
            }

            binding.tvCurrentOdometerValue.text = data.odometerValue
            binding.tvCurrentEngineHoursValue.text = data.engineHoursValue
        }
    }

    private fun getValidationMessage(): String {
        // Checks run in order and the first failure wins. For example, a blank name together with
        // a bad email yields the email message.
        return when {
            !binding.etEmail.text.toString().isEmailValid() -> getString(R.string.invalidEmail)
            binding.etServiceName.text.toString().isBlank() -> getString(R.string.nameMustBeSet)
            unitsOfExpirationByValue.isBlank() -> getString(R.string.expiration_by_must_be_set)
            lastServiceString.isBlank() -> getString(R.string.last_service_not_filed)
            binding.etInterval.text.toString().isBlank() -> getString(R.string.interval_must_be_set)
            binding.etWhenLeftTriggerEvent.text.toString().isBlank() -> getString(R.string.triger_when_left)
            // This is reached only when both fields are non-blank. Interval 10 with trigger 15
            // returns the message, while 10 with 10 passes because the check is strictly
            // less-than.
            binding.etInterval.text.toString().toBigInteger() < binding.etWhenLeftTriggerEvent.text.toString().toBigInteger() -> getString(
                R.string.trigger_event_when_left_be_lesser
            )
            else -> STATUS_OK
        }
    }

    /**
     * "days" shows the date-picker button and any other unit shows the text input.
     * lastServiceIsDays records which one is showing.
     */
    internal fun showNeededLayout(expByItem: ExpirationByItem) {
        if (expByItem.value == "days") {
            lastServiceIsDays = true
            binding.containerInputLastService.setGone()
            binding.cvBtnLastService.setVisible()
        } else {
            lastServiceIsDays = false
            binding.containerInputLastService.setVisible()
            binding.cvBtnLastService.setGone()
        }
    }

    /**
     * Blank numeric fields are sent as "0" and the renew flag as 1 or 0. Last service is read here
     * from the etLastService text, not from lastServiceString.
     */
    private fun saveAndSend() {
        sharedViewModel.saveAndSend(
            SaveServiceObject(
                name = binding.etServiceName.text.let { if (it?.isBlank() == true) "" else it.toString() },
                expirationBy = unitsOfExpirationByValue,
                description = binding.etDescription.text.toString(),
                email = binding.etEmail.text.toString(),
                interval = binding.etInterval.text.toString().ifBlank { "0" },
                lastService = binding.etLastService.text.toString().ifBlank { "0" },
                triggerEventLeft = binding.etWhenLeftTriggerEvent.text.toString().ifBlank { "0" },
                renewAfterExpiration = if (binding.cbRenewAfterExpiration.isChecked) 1 else 0
            )
        )
    }

    private fun checkForChecklist() {
        // Reads the current value once instead of observing, so existing data set later is not
        // applied to the form.
        sharedViewModel.observeExistingData().value.let {
            if (it != null) {
                prepareExistingData(it)
            } else {
                prepareAsNew()
            }
        }
    }

    private fun prepareAsNew() {
    }

    private fun prepareExistingData(data: Data) {
        binding.etServiceName.setText(data.name)
        setExpirationBy(data.expirationBy)
        binding.etInterval.setText(data.interval.toString())
        setLastService(data.lastService)
        binding.etDescription.setText(data.description)
        binding.etWhenLeftTriggerEvent.setText(data.triggerEventLeft.toString())
        binding.etEmail.setText(data.email)
        binding.cbRenewAfterExpiration.isChecked = data.renewAfterExpiration
    }

    /**
     * Writes both the date label and the text input, so whichever one is visible shows the value.
     */
    private fun setLastService(lastService: String?) {
        binding.tvLastService.text = lastService
        binding.etLastService.setText(lastService)
    }

    /**
     * Toggles the same views as showNeededLayout but leaves lastServiceIsDays and
     * unitsOfExpirationByValue unchanged. Only the displayed label is capitalised, for example
     * "odometer" becomes "Odometer".
     */
    internal fun setExpirationBy(expirationBy: String) {
        if (expirationBy == "days") {
            binding.cvBtnLastService.setVisible()
            binding.containerInputLastService.setGone()
        } else {
            binding.cvBtnLastService.setGone()
            binding.containerInputLastService.setVisible()
        }

        binding.tvUnitsOfExpirationByValue.text = expirationBy.capitalize()
    }

    companion object {
        /**
         * The validation result that getValidationMessage returns when every check passes. It is
         * compared against that result to decide whether to save.
         */
        const val STATUS_OK = "ok"
    }
}
