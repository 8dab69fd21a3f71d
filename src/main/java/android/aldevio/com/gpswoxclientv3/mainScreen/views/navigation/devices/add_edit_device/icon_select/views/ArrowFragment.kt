/*
 * Lets the user pick an arrow colour for each of four device states (moving, stopped, engine idle,
 * offline) and then save the choices. It shares an activity-scoped IconSelectViewModel with
 * whatever else that activity hosts. The colour list from the view model wires up the buttons, and
 * each pick writes one colour back to the view model. Arrow info from the intent only resets the
 * button labels, and the save button hands everything recorded so far to the view model.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.views

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentArrowBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.viewmodels.IconSelectViewModel
import android.aldevio.com.gpswoxclientv3.models.edit_device.ArrowsColorsModel
import android.aldevio.com.gpswoxclientv3.utils.selectorWithItem
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ArrowFragment : Fragment(R.layout.fragment_arrow) {

    internal lateinit var binding: FragmentArrowBinding
    /**
     * Scoped to the activity, so colour choices survive switching between sibling fragments. First
     * access must come after attach, because requireActivity throws otherwise.
     */
    private val viewModel: IconSelectViewModel by lazy {
        ViewModelProvider(requireActivity())[IconSelectViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentArrowBinding.bind(
            view
        )

        // Each new emission of the list re-runs setListeners, which replaces the click listeners
        // so the dialogs use the latest colours.
        viewModel.getArrowColorsList().observe(viewLifecycleOwner, {
            setListeners(it)

        })

        viewModel.observeArrowInfoFromIntent().observe(viewLifecycleOwner) {
            updateButtonsText(it)
        }
    }

    /**
     * Only the null check matters here: the model's fields are never read, so any non-null value
     * sets the same fixed labels.
     */
    private fun updateButtonsText( it: ArrowsColorsModel?){
        if (it != null) {
            binding.btnColorMoving.text = getString(R.string.moving_green)
            binding.btnColorStopped.text = getString(R.string.stopped_yellow)
            binding.btnColorEngineIdle.text = getString(R.string.engine_idle_blue)
            binding.btnColorOffline.text = getString(R.string.offline_red)
        }

    }

    /**
     * The dialog shows capitalised names, and the chosen index maps back to the raw entry. For
     * example, "green" is shown as "Green" but stored as "green".
     */
    private fun setListeners(it: List<String>) {
        val colorsList = it
        val capitalizedList = colorsList.map {
            it.capitalize()
        }
        binding.apply {
            btnColorMoving.setOnClickListener {
                requireContext().selectorWithItem(
                    getString(R.string.moving_color),
                    capitalizedList
                ) { index, title ->
                    viewModel.setDeviceMovingColor(colorsList[index].lowercase())
                    // The label uses the title shown in the dialog, so it displays the capitalised
                    // form.
                    binding.btnColorMoving.text = "(Moving) $title"
                }
            }
            btnColorStopped.setOnClickListener {
                requireContext().selectorWithItem(
                    getString(R.string.stopped_color),
                    capitalizedList
                ) { index, title ->
                    viewModel.setDeviceStoppedColor(colorsList[index].lowercase())
                    binding.btnColorStopped.text = "(Stopped) $title"
                }

            }

            btnColorEngineIdle.setOnClickListener {
                requireContext().selectorWithItem(
                    getString(R.string.engine_idle_color),
                    capitalizedList
                ) { index, title ->
                    viewModel.setDeviceEngineIdleColor(colorsList[index].lowercase())
                    binding.btnColorEngineIdle.text = "(Engine Idle) $title"
                }
            }

            btnColorOffline.setOnClickListener {
                requireContext().selectorWithItem(
                    getString(R.string.offline_color),
                    capitalizedList
                ) { index, title ->
                    viewModel.setDeviceOfflineColor(colorsList[index].lowercase())
                    binding.btnColorOffline.text = "(Offline) $title"
                }
            }
            // Saving sends whatever the four setters have recorded. Colours that were never picked
            // keep whatever the view model already holds.
            btnSaveArrowColorSelect.setOnClickListener {
                // save selections
                viewModel.saveArrowsSelections()
            }
        }

    }
}
