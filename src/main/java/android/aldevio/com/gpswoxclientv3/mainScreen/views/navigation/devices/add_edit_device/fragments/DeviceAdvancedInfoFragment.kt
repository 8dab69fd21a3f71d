/*
 * Screen in the add/edit device flow for a device's advanced fields, backed by the
 * AddEditSharedViewModel shared with the hosting activity. On view creation it copies the stored
 * values into the text fields and picker buttons, then attaches listeners that write each edit
 * back to the view model. Each picker button opens a selection dialog; after the view model
 * records the chosen index, the button shows the label the view model returns for it.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.fragments

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentDeviceAdvancedInfoBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.AddEditSharedViewModel
import android.aldevio.com.gpswoxclientv3.utils.selectorWithItem
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

class DeviceAdvancedInfoFragment : Fragment(R.layout.fragment_device_advanced_info) {

    private var _binding: FragmentDeviceAdvancedInfoBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so every fragment of the flow sees the same instance, and the values
     * outlive this fragment's view.
     */
    private val sharedViewModel: AddEditSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Fragment constructor's layout id has already inflated the layout; this call only
        // binds to the existing view.
        _binding = FragmentDeviceAdvancedInfoBinding.bind(view)

        // Values are filled in before the watchers are attached. Calling setText on a watched
        // field would fire its watcher and send the prefilled text straight back into the view
        // model.
        checkData()
        setListeners()
    }

    private fun checkData() {
        binding.etSimNumber.setText(sharedViewModel.getDeviceSimNumber())
        binding.etDeviceModel.setText(sharedViewModel.getDeviceModel())
        binding.etPlateNumber.setText(sharedViewModel.getDevicePlateNumber())
        binding.etVin.setText(sharedViewModel.getDeviceVin())
        binding.etRegNumber.setText(sharedViewModel.getRegNumber())
        binding.etObjectOwner.setText(sharedViewModel.getObjectOwner())
        binding.etKmPerLiter.setText(sharedViewModel.getKmPerLiter())
        binding.etCostPerLiter.setText(sharedViewModel.getCostPerLiter())
        binding.etAdditionalNotes.setText(sharedViewModel.getAdditionalNotes())

        // These buttons show the label of the current choice rather than an editable value.
        binding.btnGroupSelect.text = sharedViewModel.getGroup()
        binding.btnMeasurement.text = sharedViewModel.getMeasurement()
        binding.btnTimeAdjust.text = sharedViewModel.getTimeAdjust()
    }

    private fun setListeners() {
        binding.etSimNumber.addTextChangedListener(OnTextChangedTextWatcher { sharedViewModel.setDeviceSimNumber(it) })
        binding.etDeviceModel.addTextChangedListener(OnTextChangedTextWatcher { sharedViewModel.setDeviceModel(it) })
        binding.etPlateNumber.addTextChangedListener(OnTextChangedTextWatcher { sharedViewModel.setPlateNumber(it) })
        binding.etVin.addTextChangedListener(OnTextChangedTextWatcher { sharedViewModel.setVin(it) })
        binding.etRegNumber.addTextChangedListener(OnTextChangedTextWatcher { sharedViewModel.setRegNumber(it) })
        binding.etObjectOwner.addTextChangedListener(OnTextChangedTextWatcher { sharedViewModel.setObjectOwner(it) })
        binding.etKmPerLiter.addTextChangedListener(OnTextChangedTextWatcher { sharedViewModel.setKmPerLiter(it) })
        binding.etCostPerLiter.addTextChangedListener(OnTextChangedTextWatcher { sharedViewModel.setCostPerLiter(it) })
        binding.etAdditionalNotes.addTextChangedListener(OnTextChangedTextWatcher { sharedViewModel.setAdditionalNote(it) })

        binding.btnGroupSelect.setOnClickListener {
            requireContext().selectorWithItem(
                getString(R.string.objectGroups),
                sharedViewModel.getDevicesGroupsTitles()
            ) { index, _ ->
                sharedViewModel.setDeviceGroup(index)
                // The label is read back from the view model after the index is set, so the button
                // shows what the view model resolved rather than the title the dialog passed in.
                binding.btnGroupSelect.text = sharedViewModel.getGroup()
            }
        }
        binding.btnMeasurement.setOnClickListener {
            requireContext().selectorWithItem(
                getString(R.string.fuel_measurement),
                sharedViewModel.getMeasurementTitles()
            ) { index, _ ->
                sharedViewModel.setMeasurnametsId(index)
                binding.btnMeasurement.text = sharedViewModel.getMeasurement()
            }
        }
        binding.btnTimeAdjust.setOnClickListener {
            requireContext().selectorWithItem(
                getString(R.string.timezone),
                sharedViewModel.getTimezoneTitles()
            ) { index, _ ->
                sharedViewModel.setTimeAdjust(index)
                binding.btnTimeAdjust.text = sharedViewModel.getTimeAdjust()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment itself can outlive its view, for example
        // while on the back stack.
        _binding = null
    }
}
