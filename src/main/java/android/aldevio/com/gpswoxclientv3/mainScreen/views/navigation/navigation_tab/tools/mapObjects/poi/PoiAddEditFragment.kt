/*
 * Bottom-sheet form for creating or editing a point of interest, where every edit is written
 * straight into the savingObject held by a view model shared with the host activity. When the view
 * model publishes a selected item, the form copies it into savingObject, fills the fields and
 * clears the selection. Icon and location are picked in separate activities whose results come
 * back through onActivityResult, told apart by request code. Save checks the required fields and
 * passes the object to the view model. Closing resets the shared state so the next opening starts
 * blank.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentPoiAddEditBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi.activitysForResults.PoiIconSelectActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi.activitysForResults.PoiLocationActivity
import android.aldevio.com.gpswoxclientv3.models.poi.icons.PoiIcon
import android.aldevio.com.gpswoxclientv3.models.poi.userPois.MapIcon
import android.aldevio.com.gpswoxclientv3.utils.showConfirmationDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

class PoiAddEditFragment : BottomSheetDialogFragment() {
    /**
     * Request codes 98 and 99 let onActivityResult tell the icon result from the location result,
     * and each KEY_ constant names both the extra sent to the picker and the extra read back from
     * it.
     */
    companion object {
        const val REQUEST_LOCATION_CODE = 99
        const val KEY_LOCATION = "key_location"
        const val REQUEST_ICON_CODE = 98
        const val KEY_ICON = "key_icon"

        fun newInstance(): PoiAddEditFragment {
            return PoiAddEditFragment()
        }
    }

    /**
     * Scoped to the activity, so the list screen and this sheet share the same selected item,
     * saving object and dismiss flag.
     */
    private val sharedViewModel: PoisSharedViewModel by activityViewModels()
    private var _binding: FragmentPoiAddEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is set to null when the
     * view is destroyed and the !! would then throw.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPoiAddEditBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setObservers()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Resets the dismiss flag to false so a stale true does not close the next sheet at once, then
     * clears the selection and the saving object.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sharedViewModel.getDissmissNeeded().value = false
        sharedViewModel.setSelectedPoi(null)
        sharedViewModel.setSavingObject(null)
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker, are ignored and leave savingObject
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_ICON_CODE -> {

                    var icon: String? = null
                    if (data != null)
                        icon = data.getStringExtra(KEY_ICON)

                    if (!icon.isNullOrEmpty()) {
                        // The icon arrives as JSON; both the id, which the save check tests, and
                        // the full icon object are stored.
                        val mapIcon: PoiIcon = Gson().fromJson(icon, PoiIcon::class.java)
                        sharedViewModel.savingObject.mapIconId = mapIcon.id
                        sharedViewModel.savingObject.mapIcon = mapIcon
                        binding.tvIcon.setTextColor(getSelectedColor())
                    } else {
                        Log.e("addIcon", "icon id was 0")
                        sharedViewModel.setGlobalActivityError("Error while getting icon id")
                    }
                }
                REQUEST_LOCATION_CODE -> {
                    var latLng: String? = null
                    if (data != null)
                        latLng = data.getStringExtra(KEY_LOCATION)
                    // A null string here reports an error; any other string, including an empty
                    // one, is stored as the new coordinates.
                    if (latLng != null) {
                        Log.e("loc", latLng)
                        sharedViewModel.setSavingObjectLatLng(latLng)
                        binding.tvLocation.setTextColor(getSelectedColor())

                    } else {
                        Log.e("addLocation", "location was null")
                        sharedViewModel.setGlobalActivityError("Error while getting location info")
                    }
                }
            }
        }
    }

    private fun setObservers() {
        // For an existing item, the item is copied into savingObject and the form is filled from
        // it.
        sharedViewModel.observeSelectedItem().observe(viewLifecycleOwner, {
            if (it != null) {
                sharedViewModel.setSavingObject(it)
                prepareView(it)
                // Clearing the selection keeps this observer from applying the same item again.
                sharedViewModel.setSelectedPoi(null)
            }
        })

        // Lets the view model close the sheet by setting the flag to true.
        sharedViewModel.getDissmissNeeded().observe(viewLifecycleOwner, { dissmiss -> if (dissmiss) closeDialog() })
    }

    private fun setListeners() {
        binding.apply {

            fabClose.setOnClickListener { closeDialog() }
            // Fields are checked in the order name, description, coordinates, icon id, and only
            // the first empty one is reported. For example, with a name set but no description,
            // only the description error appears.
            fabSave.setOnClickListener {
                val it = sharedViewModel.savingObject
                if (it.name.isEmpty()) {
                    sharedViewModel.setGlobalActivityError(getString(R.string.nameMustBeSet))
                } else if (it.description.isEmpty()) {
                    sharedViewModel.setGlobalActivityError("Description is required!")
                } else if (it.coordinates.isEmpty()) {
                    sharedViewModel.setGlobalActivityError("POI Location is required!")
                } else if (it.mapIconId.isEmpty()) {
                    sharedViewModel.setGlobalActivityError("POI Icon is required!")
                } else {

                    sharedViewModel.savePoi()
                }
            }

            fabDelete.setOnClickListener {
                this@PoiAddEditFragment.requireContext().showConfirmationDialog(
                        "Are you sure want to delete this Point of Interest?",
                        {
                            sharedViewModel.deletePoi()
                        }
                )
            }

            cvButtonPoiIcon.setOnClickListener {
                // An icon id that is not numeric, or is empty, is sent as 0 so the picker still
                // receives an Int.
                val iconId = sharedViewModel.savingObject.mapIconId.toIntOrNull() ?: 0

                this@PoiAddEditFragment.requireContext().apply {
                    // Inside this apply block, Intent uses the context, but Context has no
                    // startActivityForResult, so the call goes to the fragment's own method and
                    // the result comes back to onActivityResult.
                    startActivityForResult(Intent(this, PoiIconSelectActivity::class.java).apply {
                        putExtra(KEY_ICON, iconId)
                    }, REQUEST_ICON_CODE)
                }
            }

            cvButtonPoiLocation.setOnClickListener {
                // The current position is passed so the location picker can start from it.
                val value = sharedViewModel.savingObject.actualPositionJson
                Log.e("lat", "$value value ")
                this@PoiAddEditFragment.requireContext().apply {
                    startActivityForResult(Intent(this, PoiLocationActivity::class.java).apply {
                        putExtra(KEY_LOCATION, value)
                    }, REQUEST_LOCATION_CODE)
                }
            }
            etPoiName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Each keystroke overwrites the name in savingObject, so the save check always
                // sees the current text.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    sharedViewModel.savingObject.name = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {}

            })

            binding.etPoiDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    sharedViewModel.savingObject.description = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
    }

    /**
     * Called only for an existing item: it fills the text fields, marks the icon and location
     * labels as set by colouring them, and shows the delete button.
     */
    private fun prepareView(it: MapIcon) {
        binding.apply {
            etPoiName.setText(it.name)
            etPoiDescription.setText(it.description)
            tvIcon.setTextColor(getSelectedColor())
            tvLocation.setTextColor(getSelectedColor())
            fabDelete.show()
        }
    }

    /**
     * Primary colour used to mark the icon and location labels once a value is set.
     */
    private fun getSelectedColor(): Int = ContextCompat.getColor(requireContext(), R.color.primary)

    private fun closeDialog() = this.dismiss()
}
