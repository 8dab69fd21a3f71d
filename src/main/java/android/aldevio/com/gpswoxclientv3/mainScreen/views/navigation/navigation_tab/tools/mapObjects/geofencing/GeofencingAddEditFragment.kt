/*
 * A bottom sheet for creating or editing one geofence, where all edits go into the geofenceForSave
 * object held by a view model shared at activity scope. Typing writes the name into that object,
 * and the draw button opens a separate activity for a result whose returned coordinates are stored
 * in it. Save fills in a color if none is set, asks the view model to save, and closes. Observers
 * load a selected geofence once and dismiss the sheet when the view model raises a flag. Both
 * onDestroy and closing reset geofenceForSave to an empty Geofence.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.geofencing

import android.app.Activity
import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentGeofencingAddEditBinding
import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence
import android.aldevio.com.gpswoxclientv3.utils.showConfirmationDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

class GeofencingAddEditFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentGeofencingAddEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Starts as the primary color resource in init and is replaced by an existing geofence's color
     * in setExistingData.
     */
    private var primaryColor: Int = 0

    /**
     * Scoped to the hosting activity, so every fragment of that activity asking for this class
     * gets the same instance and the same geofenceForSave.
     */
    internal val sharedViewModel: GeofencingSharedViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(GeofencingSharedViewModel::class.java)
    }

    companion object {
        fun newInstance() = GeofencingAddEditFragment()
        const val DRAW_REQUEST_CODE = 69
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGeofencingAddEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
        setListeners()
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Clears the draft even when the sheet goes away without the close or save buttons.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.geofenceForSave = Geofence()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or other results leave the stored coordinates untouched.
        if (requestCode == DRAW_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("key_coordinates")?.let { coordinates ->
                sharedViewModel.geofenceForSave.coordinates = coordinates

                Log.e("onResult", coordinates)
            } ?: run {
                sharedViewModel.setGlobalActivityError("Something went wrong while getting coordinates data")
            }
        }
    }

    private fun init() {
        primaryColor = ContextCompat.getColor(requireContext(), R.color.primary)
    }

    /**
     * For an opaque color 0xFF3F51B5 the format gives "#FF3F51B5", substring(3) gives "3F51B5",
     * and "#3F51B5" is stored.
     */
    private fun saveColor() {
        // Drop the alpha byte so only the RGB part is stored
        sharedViewModel.geofenceForSave.polygonColor = String.format("#%06X", primaryColor).substring(3).let { "#$it" }
    }

    private fun setListeners() {
        binding.fabClose.setOnClickListener {
            closeDialog()
        }

        binding.fabSave.setOnClickListener {
            // An existing geofence keeps its own color string, and only a draft with no color
            // takes primaryColor.
            if (sharedViewModel.geofenceForSave.polygonColor.isNullOrEmpty()) {
                saveColor()
            }
            // Saving must come before closeDialog, which replaces geofenceForSave with an empty
            // Geofence.
            sharedViewModel.saveGeofence()
            closeDialog()
        }

        binding.etGeofenceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Also fires when setExistingData calls setText, which copies a loaded name into
                // the draft.
                sharedViewModel.geofenceForSave.name = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.cvButtonPickColor.setOnClickListener {
        }

        binding.cvButtonDrawGeofence.setOnClickListener {
            // The draft is serialized to JSON only once it has coordinates, so the draw screen
            // receives the shape to edit.
            val existingGeofenceData = sharedViewModel.geofenceForSave.takeIf { it.coordinates != null }?.let { Gson().toJson(it) } ?: ""
            val intent = Intent(requireContext(), GeofencingDrawActivityForResult::class.java)
            intent.putExtra("key_existing_geofence", existingGeofenceData)
            startActivityForResult(intent, DRAW_REQUEST_CODE)
        }

        binding.fabDelete.setOnClickListener {
            requireContext().showConfirmationDialog(getString(R.string.delete_geofence), {
                sharedViewModel.deleteGeofence()
            })
        }
    }

    private fun setObservers() {
        // Clearing the selection after applying it means a later emission or recreated view does
        // not overwrite the user's edits.
        sharedViewModel.observeSelectedGeofence().observe(viewLifecycleOwner) {
            if (it != null) {
                setExistingData(it)
                sharedViewModel.setSelectedGeofence(null)
            }
        }

        sharedViewModel.updateCreateDismissNeeded.observe(viewLifecycleOwner) {
            if (it == true) {
                // The flag is reset before dismissing so a later sheet observing the same LiveData
                // does not close at once.
                sharedViewModel.updateCreateDismissNeeded.value = false
                dismiss()
            }
        }
    }

    private fun setExistingData(existingGeofence: Geofence) {
        binding.etGeofenceName.setText(existingGeofence.name)
        // The delete button is made visible only once an existing geofence has been loaded here.
        binding.fabDelete.show()
        existingGeofence.polygonColor?.let { hexColor ->
            primaryColor = Color.parseColor(hexColor)
            binding.tvColorView.setBackgroundColor(primaryColor)
        }
    }

    private fun closeDialog() {
        sharedViewModel.geofenceForSave = Geofence()
        dismiss()
    }

}
