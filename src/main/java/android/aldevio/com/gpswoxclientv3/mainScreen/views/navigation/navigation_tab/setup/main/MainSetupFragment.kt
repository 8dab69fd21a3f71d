/*
 * Holds the general setup screen, where the user picks units of distance, capacity and altitude,
 * the first day of the week, the timezone, daylight saving time and the app language. Option lists
 * arrive as LiveData from the activity-scoped SetupSharedViewModel. Each list is reordered around
 * the value already stored in that model's setupSaveObject, and its first entry is applied through
 * setUnits. A click listener is then bound that opens a selector over the same list. setUnits
 * updates both the visible label and setupSaveObject, so every fragment sharing that model sees
 * the current choices.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.base.MainApplication
import android.aldevio.com.gpswoxclientv3.databinding.MainSetupFragmentBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.SetupSharedViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main.dst.DstDialog
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.DSTData
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.Timezone
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfAltitude
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfCapacity
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfDistance
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.WeekStartDay
import android.aldevio.com.gpswoxclientv3.utils.selectorWithItem
import android.aldevio.com.gpswoxclientv3.utils.adapters.LanguageSelectAdapter
import android.aldevio.com.gpswoxclientv3.utils.custom_props.BottomSheetListView
import android.aldevio.com.gpswoxclientv3.utils.helpers.OthersHelpers
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.prirara.shpref.ShPref

class MainSetupFragment : Fragment(R.layout.main_setup_fragment) {
    /**
     * Backing field for the view binding; it is set in onViewCreated and cleared in onDestroyView
     * so the fragment does not keep the destroyed view hierarchy alive.
     */
    private var _binding: MainSetupFragmentBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so every prepare method and
     * setUnits may only run while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel: MainSetupViewModel by viewModels()
    /**
     * Scoped to the activity, so setupSaveObject is the same instance for every fragment of the
     * setup flow, and edits made here are visible to them.
     */
    private val sharedViewModel: SetupSharedViewModel by activityViewModels()

    companion object {
        fun newInstance(): MainSetupFragment {
            return MainSetupFragment()
        }

        /**
         * This instance is used to change app language
         */
        val mInstance = MainApplication().mMainApplicationInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come before the calls below because each of them reads binding.
        _binding = MainSetupFragmentBinding.bind(view)
        prepareLanguageSelection()
        attachClickToCopyText()
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped with the view. When the view is
     * recreated, LiveData delivers its latest value again, which refills the labels and rebinds
     * the click listeners.
     */
    private fun setObservers() {
        sharedViewModel.observeUnitsOfDistanceData().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // toMutableList gives a new list, so the sorting below does not reorder the list
                // held in the LiveData. The empty check keeps list[0] in the prepare methods from
                // throwing.
                prepareUnitsOfDistanceSelection(it.toMutableList())
            }
        }

        sharedViewModel.observeUnitsOfCapacityData().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                prepareUnitsOfCapacitySelection(it.toMutableList())
            }
        }

        sharedViewModel.observeUnitsOfAltitudeData().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                prepareUnitsOfAltitudeSelection(it.toMutableList())
            }
        }

        sharedViewModel.observeWeekStartDayData().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                prepareWeekStartDaySelection(it.toMutableList())
            }
        }

        sharedViewModel.observeTimezoneData().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                prepareTimezonesSelection(it.toMutableList())
            }
        }

        sharedViewModel.observeDstData().observe(viewLifecycleOwner) {
            // The DST button is wired only after DST data with at least one type has arrived;
            // until then, tapping it does nothing.
            if (it != null && !it.dstTypes.isNullOrEmpty()) {
                prepareDstData(it)
            }

        }
    }

    private fun prepareDstData(dstData: DSTData) {
        // The dialog is shown on the parent fragment manager under the tag "dstDialog"; the passed
        // dstData is not handed to it here.
        binding.cvBtnDaylightSavingTime.setOnClickListener {
            DstDialog.newInstance().show(
                parentFragmentManager, "dstDialog"
            )
        }
    }

    private fun prepareTimezonesSelection(timezonesList: MutableList<Timezone>) {
        val timezoneId = sharedViewModel.setupSaveObject.timezone_id
        // With no saved id (0) or a single entry, the list keeps the server order. Example:
        // timezone_id 0 and a list starting with id 5 leaves the order as is, and setUnits then
        // writes 5 into timezone_id, so the first entry becomes the saved default.
        if (timezoneId != 0 && timezonesList.size > 1) {
            // Move the saved timezone to the front of the list
            timezonesList.sortWith(MainSetupFragmentPrepareTimezonesSelectionInlinedSortByClosure(timezoneId))
        }

        // Applies whichever entry ended up first. This writes its id back into setupSaveObject
        // even when the user has not opened the selector.
        setUnits(timezonesList[0])
        val titlesList = timezonesList.map { it.title }
        // The titles and the list are captured together, so a selected index in the selector maps
        // to the same position in timezonesList.
        binding.cvBtnTimezone.setOnClickListener {
            requireContext().selectorWithItem(
                getString(R.string.timezone),
                titlesList,
                MainSetupFragmentPrepareTimezonesSelectionClosure2x1(this, timezonesList)
            )
        }
    }

    private fun prepareWeekStartDaySelection(weekStartDayList: MutableList<WeekStartDay>) {
        val weekStartDay = sharedViewModel.setupSaveObject.week_start_day
        if (weekStartDay != 0 && weekStartDayList.size > 1) {
            // Same reordering as for timezones, keyed on the stored week_start_day id.
            weekStartDayList.sortWith(MainSetupFragmentPrepareWeekStartDaySelectionInlinedSortByClosure(weekStartDay))
        }

        setUnits(weekStartDayList[0])
        val titlesList = weekStartDayList.map { it.title }
        binding.cvBtnWeekdaysStartDay.setOnClickListener {
            requireContext().selectorWithItem(
                getString(R.string.weekdays),
                titlesList,
                MainSetupFragmentPrepareWeekStartDaySelectionClosure2x1(this, weekStartDayList)
            )
        }
    }

    private fun prepareUnitsOfDistanceSelection(unitsOfDistanceList: MutableList<UnitsOfDistance>) {
        val unitsOfDistance = sharedViewModel.setupSaveObject.unit_of_distance
        // Same pattern as timezones, keyed on the stored string id; each new emission re-sorts,
        // reapplies the first entry and replaces the click listener.
        if (unitsOfDistance != "" && unitsOfDistanceList.size > 1) {
            unitsOfDistanceList.sortWith(MainSetupFragmentPrepareUnitsOfDistanceSelectionInlinedSortByClosure(unitsOfDistance))
        }

        setUnits(unitsOfDistanceList[0])
        val titlesList = unitsOfDistanceList.map { it.title }
        binding.cvBtnUnitsOfDistance.setOnClickListener {
            requireContext().selectorWithItem(
                getString(R.string.units_of_distance),
                titlesList,
                MainSetupFragmentPrepareUnitsOfDistanceSelectionClosure2x1(this, unitsOfDistanceList)
            )
        }
    }

    private fun prepareUnitsOfCapacitySelection(unitsOfCapacityList: MutableList<UnitsOfCapacity>) {
        val unitsOfCapacity = sharedViewModel.setupSaveObject.unit_of_capacity
        if (unitsOfCapacity != "" && unitsOfCapacityList.size > 1) {
            unitsOfCapacityList.sortWith(MainSetupFragmentPrepareUnitsOfCapacitySelectionInlinedSortByClosure(unitsOfCapacity))
        }

        setUnits(unitsOfCapacityList[0])
        val titlesList = unitsOfCapacityList.map { it.title }
        binding.cvBtnUnitsOfCapacity.setOnClickListener {
            requireContext().selectorWithItem(
                getString(R.string.units_of_capacity),
                titlesList,
                MainSetupFragmentPrepareUnitsOfCapacitySelectionClosure2x1(this, unitsOfCapacityList)
            )
        }
    }

    private fun prepareUnitsOfAltitudeSelection(unitsOfAltitudeList: MutableList<UnitsOfAltitude>) {
        val unitsOfAltitude = sharedViewModel.setupSaveObject.unit_of_altitude
        if (unitsOfAltitude != "" && unitsOfAltitudeList.size > 1) {
            unitsOfAltitudeList.sortWith(MainSetupFragmentPrepareUnitsOfAltitudeSelectionInlinedSortByClosure(unitsOfAltitude))
        }

        setUnits(unitsOfAltitudeList[0])
        val titlesList = unitsOfAltitudeList.map { it.title }
        binding.cvBtnUnitsOfAltitude.setOnClickListener {
            requireContext().selectorWithItem(
                getString(R.string.units_of_altitude), titlesList,
                MainSetupFragmentPrepareUnitsOfAltitudeSelectionClosure2x1(this, unitsOfAltitudeList)
            )
        }
    }

    /**
     * Public and typed as Any? so the selector closures can pass any of the five models. A value
     * of any other type, or null, matches no branch and changes nothing.
     */
    fun setUnits(unit: Any?) {
        when (unit) {
            is UnitsOfDistance -> {
                // Only the distance unit is also persisted to shared preferences, under
                // "speed_unit_selected", storing its value rather than its id.
                ShPref.put("speed_unit_selected", unit.value)
                binding.tvUnitsOfDistanceValue.text = unit.title
                sharedViewModel.setupSaveObject.unit_of_distance = unit.id
            }

            is UnitsOfAltitude -> {
                binding.tvUnitsOfAltitudeValue.text = unit.title
                sharedViewModel.setupSaveObject.unit_of_altitude = unit.id
            }

            is UnitsOfCapacity -> {
                binding.tvUnitsOfCapacityValue.text = unit.title
                sharedViewModel.setupSaveObject.unit_of_capacity = unit.id
            }

            is WeekStartDay -> {
                binding.tvWeekdaysValue.text = unit.title
                sharedViewModel.setupSaveObject.week_start_day = unit.id
            }

            is Timezone -> {
                binding.tvTimezoneValue.text = unit.title
                sharedViewModel.setupSaveObject.timezone_id = unit.id
            }
        }
    }

    private fun prepareLanguageSelection() {
        // The language list is read again on every click, so the selected flags reflect the
        // current language each time the sheet opens.
        binding.cvBtnLanguage.setOnClickListener {
            val languageList = OthersHelpers.getLanguagesList(requireContext())
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            val dialogView = layoutInflater.inflate(R.layout.dialog_languages_select, null)
            val lv = dialogView.findViewById<BottomSheetListView>(R.id.lvLanguage)
            lv.adapter = LanguageSelectAdapter(layoutInflater, languageList)
            bottomSheetDialog.setContentView(dialogView)
            // Tapping the language that is already selected only leaves the sheet open; any other
            // row switches the locale.
            lv.setOnItemClickListener { _, _, which, _ ->
                if (!languageList[which].isSelected) {
                    updateLocale(which, bottomSheetDialog)
                }
            }
            bottomSheetDialog.show()
        }
    }

    /**
     * Looks the list up again and indexes it by the row position, which relies on getLanguagesList
     * returning the same order as when the sheet was built.
     */
    private fun updateLocale(which: Int, bottomSheetDialog: BottomSheetDialog) {
        val languageList = OthersHelpers.getLanguagesList(requireContext())

        // The application-level instance is notified first, and then the per-app locale is set
        // through AppCompat from the language code of the chosen entry.
        mInstance.onLanguageChanged(languageList[which])

        val locales = LocaleListCompat.forLanguageTags(languageList[which].languageCode)
        AppCompatDelegate.setApplicationLocales(locales)
        // The sheet is dismissed only after the new locales have been handed to AppCompat.
        bottomSheetDialog.dismiss()
    }

    private fun attachClickToCopyText() {
    }
}
