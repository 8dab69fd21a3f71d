/*
 * Full-screen dialog for choosing a daylight-saving mode (none, automatic by country, or an exact
 * date range) that writes the choice into the `setupSaveObject` of the activity-scoped
 * `SetupSharedViewModel`. Each emission of the view model's DST data relabels the three radio
 * buttons, rebinds their listeners and then restores any earlier choice. Picking a mode replaces
 * the content of `llDstDynamicContainer` with a freshly inflated sub-layout and rebinds the single
 * save button. Nothing reaches `setupObservers` fields until save is tapped, and every save path
 * sets `dst_type` and then dismisses.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main.dst

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentDstDialogBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.SetupSharedViewModel
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.DSTData
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.DstCountry
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.DstType
import android.aldevio.com.gpswoxclientv3.models.setup.sms_template.UserDst
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputEditText

class DstDialog : DialogFragment(R.layout.fragment_dst_dialog) {

    private var _binding: FragmentDstDialogBinding? = null
    /**
     * Throws if read before `onViewCreated` or after `onDestroyView`, so it is only valid while
     * the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Activity scope means the dialog reads and writes the same `setupSaveObject` as the other
     * setup screens.
     */
    private val sharedViewModel: SetupSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentDstDialogBinding.bind(view)
        // Default selection, which `prepareDataIfExistSelection` may override once data arrives.
        binding.rbNone.isChecked = true
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding avoids holding the destroyed view hierarchy.
        _binding = null
    }


    override fun getTheme(): Int {
        return R.style.FullScreenDialogStyle
    }

    override fun onStart() {
        super.onStart()

        // Done in `onStart` because the dialog window exists by then, so the dialog fills the
        // screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }


    private fun setupObservers() {
        // Each emission rebinds listeners first, so the radio handlers capture the latest
        // `dstData` before the selection is restored.
        sharedViewModel.observeDstData().observe(viewLifecycleOwner) {
            setListeners(it)
            prepareDataIfExistSelection(it)
        }
    }


    /**
     * A saved `dst_type` takes priority: it is copied into `dstData.userDst` so that
     * `setExistingDstParams` rebuilds the view from saved values. If `userDst` is null, the
     * safe-call assignments do nothing and no sub-view is built. An unknown type string falls
     * through with `userDst` unchanged.
     */
    private fun prepareDataIfExistSelection(dstData: DSTData) {
        val dstType = sharedViewModel.setupSaveObject.dst_type

        if (dstType != null) {

            when (dstType) {
                "exact" -> {
                    binding.rbExact.isChecked = true
                    dstData.userDst?.type = "exact"
                    // A missing saved country id becomes 0.
                    dstData.userDst?.countryId = sharedViewModel.setupSaveObject.dst_country_id ?: 0
                }
                "none" -> {
                    binding.rbNone.isChecked = true
                    return
                }
                "automatic" -> {
                    binding.rbAutomatic.isChecked = true
                    dstData.userDst?.type = "automatic"
                    dstData.userDst?.countryId = sharedViewModel.setupSaveObject.dst_country_id ?: 0
                }
            }
        } else {
            dstData.userDst?.let { Log.e("select", "user dst exist, type ${it.type}") }
        }

        setExistingDstParams(dstData)
    }

    /**
     * Only "exact" and "automatic" build a sub-view, and any other type keeps the current radio
     * state.
     */
    private fun setExistingDstParams(dstData: DSTData) {
        dstData.userDst?.let { user ->
            when (user.type) {
                "exact" -> {
                    binding.rbExact.isChecked = true
                    prepareExact(user)
                }
                "automatic" -> {
                    binding.rbAutomatic.isChecked = true
                    prepareAutoSelect(user, dstData.dstCountries)
                }
            }
        }
    }

    /**
     * Calling `setOnClickListener` again replaces the previous listeners, so repeated emissions do
     * not stack handlers.
     */
    private fun setListeners(dstData: DSTData) {


        setButtonsTexts(dstData.dstTypes)

        binding.fabCloseDstDialog.setOnClickListener {
            dismiss()
        }
        binding.rbNone.setOnClickListener { onRbSelected("rbNone", dstData) }
        binding.rbAutomatic.setOnClickListener { onRbSelected("rbAutomatic", dstData) }
        binding.rbExact.setOnClickListener { onRbSelected("rbExact", dstData) }
    }

    /**
     * Matching is done by id, so types with other ids are ignored and any button without a match
     * keeps its layout text.
     */
    private fun setButtonsTexts(dstTypes: List<DstType>) {

        dstTypes.forEach { dst ->
            when (dst.id) {
                "none" -> {
                    binding.rbNone.text = dst.title
                }
                "automatic" -> {
                    binding.rbAutomatic.text = dst.title
                }
                "exact" -> {
                    binding.rbExact.text = dst.title
                }

            }

        }


    }


    private fun onRbSelected(selected: String, dstData: DSTData) {
        // Save stays hidden until a mode can be saved: "exact" and "none" show it again at once,
        // while "automatic" shows it only after a country is tapped.
        binding.fabDstSave.hide()

        when (selected) {
            "rbAutomatic" -> {
                prepareAutoSelect(selected = null, allCountries = dstData.dstCountries)
            }
            "rbExact" -> {
                prepareExact(null)
            }
            "rbNone" -> {

                binding.llDstDynamicContainer.removeAllViews()
                binding.fabDstSave.show()

                // Overwrites any save handler left over from another mode, so only the current
                // mode is written.
                binding.fabDstSave.setOnClickListener {
                    sharedViewModel.setupSaveObject.dst_type = "none"
                    dismiss()
                }
            }
        }
    }



    /**
     * `selected` is null when the user taps the radio button. Non-empty saved dates override the
     * user's dates: with `dateFrom` "a" and a saved `date_from` of "b", the field shows "b".
     */
    private fun prepareExact(selected: UserDst?) {

        binding.llDstDynamicContainer.removeAllViews()
        binding.fabDstSave.show()

        val exactView =
            layoutInflater.inflate(R.layout.dst_exact_date, binding.llDstDynamicContainer, false)


        val etDateFrom: TextInputEditText = exactView.findViewById(R.id.etDateFrom)
        val etDateTo: TextInputEditText = exactView.findViewById(R.id.etDateTo)

        etDateFrom.setText(selected?.dateFrom)
        etDateTo.setText(selected?.dateTo)

        val dateFrom = sharedViewModel.setupSaveObject.date_from
        val dateTo = sharedViewModel.setupSaveObject.date_to

        if (!dateFrom.isNullOrEmpty()) {
            etDateFrom.setText(dateFrom)
        }
        if (!dateTo.isNullOrEmpty()) {
            etDateTo.setText(dateTo)
        }

        binding.fabDstSave.setOnClickListener {

            // Only emptiness is checked here; the date text is stored as typed.
            if (etDateFrom.text.isNullOrEmpty() || etDateTo.text.isNullOrEmpty()) {
                toast(getString(R.string.error_not_all_fields_entered))
                return@setOnClickListener
            }

            sharedViewModel.setupSaveObject.dst_type = "exact"
            sharedViewModel.setupSaveObject.date_from = etDateFrom.text.toString()
            sharedViewModel.setupSaveObject.date_to = etDateTo.text.toString()

            dismiss()
        }

        // The container was cleared above, so it holds just this view.
        binding.llDstDynamicContainer.addView(exactView)

    }


    /**
     * The save button is not shown here even when a country is restored as checked, because it
     * appears only in `onAutomaticSelected`.
     */
    private fun prepareAutoSelect(selected: UserDst?, allCountries: List<DstCountry>) {

        binding.llDstDynamicContainer.removeAllViews()

        //prepare auto select dialog content
        val autoSelectView =
            layoutInflater.inflate(R.layout.dst_automatic, binding.llDstDynamicContainer, false)

        //create buttons
        val rgAutomaticGroup = autoSelectView.findViewById<RadioGroup>(R.id.rgAutomaticGroup)
        allCountries.forEach { country ->
            val radioButton = RadioButton(requireContext()).apply {
                // Gives each generated button a unique id so that the `RadioGroup` can keep the
                // choices exclusive.
                id = View.generateViewId()
                text = country.title
                buttonTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.primary
                )
                // A button is pre-checked if its id equals either the user's `countryId` or the
                // saved `dst_country_id`.
                isChecked =
                    ((selected != null && country.id == selected.countryId) || country.id == sharedViewModel.setupSaveObject.dst_country_id)

                setOnClickListener {
                    // Uses a click listener rather than a check-change listener, so checking a
                    // button in code does not reveal save.
                    onAutomaticSelected(country)
                }
            }
            rgAutomaticGroup.addView(radioButton)
        }

        binding.llDstDynamicContainer.addView(autoSelectView)
    }

    private fun onAutomaticSelected(country: DstCountry) {
        binding.fabDstSave.show()
        binding.fabDstSave.setOnClickListener {
            // The country is stored only when save is tapped, not when the country is picked.
            sharedViewModel.setupSaveObject.dst_country_id = country.id
            sharedViewModel.setupSaveObject.dst_type = "automatic"
            dismiss()
        }

        toast("Selected ${country.title}")
    }


    companion object {
        /**
         * Takes no arguments because all state comes from the shared view model.
         */
        fun newInstance(): DstDialog {
            return DstDialog()
        }
    }


}
