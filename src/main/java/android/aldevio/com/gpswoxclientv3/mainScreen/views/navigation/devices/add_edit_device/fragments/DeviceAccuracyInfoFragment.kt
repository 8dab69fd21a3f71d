/*
 * Shows three accuracy thresholds for the device being added or edited, and keeps them in step
 * with a view model scoped to the activity, so other fragments of the same activity see the same
 * values. When the view is created, the fields are filled from the view model, then watchers are
 * attached that write parseable edits back. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.fragments

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentDeviceAccuracyInfoBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.AddEditSharedViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

class DeviceAccuracyInfoFragment : Fragment(R.layout.fragment_device_accuracy_info) {

    private var _binding: FragmentDeviceAccuracyInfoBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val sharedViewModel: AddEditSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentDeviceAccuracyInfoBinding.bind(view)

        // The fields are filled before the watchers are attached, so the initial setText calls do
        // not go through the watchers.
        checkData()
        setListeners()
    }

    private fun checkData() {
        // Min moving SPEED
        if (sharedViewModel.getMinMovingSpeed() != 0) {
            binding.etMinMovingSpeed.setText("${sharedViewModel.getMinMovingSpeed()}")
        } else {
            // A stored 0 is treated as unset: both the view model and the field get 1, so a new
            // device starts at 1 rather than 0.
            sharedViewModel.setMinMovingSpeed(1)
            binding.etMinMovingSpeed.setText("1")
        }

        // Min fuel difference
        if (sharedViewModel.getDeviceMinFuellDiff() != 0) {
            binding.etMinFuelDiff.setText("${sharedViewModel.getDeviceMinFuellDiff()}")
        } else {
            sharedViewModel.setMinFuelDiff(1)
            binding.etMinFuelDiff.setText("1")
        }

        // Min fuel thefts
        if (sharedViewModel.getMinFuelThefts() != 0) {
            binding.etMinFuelThefts.setText("${sharedViewModel.getMinFuelThefts()}")
        } else {
            sharedViewModel.setMinFuelThefts(1)
            binding.etMinFuelThefts.setText("1")
        }
    }

    private fun setListeners() {

        binding.etMinMovingSpeed.addTextChangedListener(OnTextChangedTextWatcher { value ->
            if (value.isNotEmpty())
                // Empty text and text that toIntOrNull rejects, such as "1a" or a number beyond
                // Int range, are ignored. The view model keeps its last value, even when the field
                // is cleared.
                value.toIntOrNull()?.let { sharedViewModel.setMinMovingSpeed(it) }
        })

        binding.etMinFuelDiff.addTextChangedListener(OnTextChangedTextWatcher { value ->
            if (value.isNotEmpty())
                value.toIntOrNull()?.let { sharedViewModel.setMinFuelDiff(it) }
        })

        binding.etMinFuelThefts.addTextChangedListener(OnTextChangedTextWatcher { value ->
            if (value.isNotEmpty())
                value.toIntOrNull()?.let { sharedViewModel.setMinFuelThefts(it) }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here.
        _binding = null
    }
}
