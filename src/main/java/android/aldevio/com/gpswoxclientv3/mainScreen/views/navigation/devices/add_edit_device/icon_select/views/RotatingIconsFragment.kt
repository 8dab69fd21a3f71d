/*
 * Shows the rotating device icons in a four-column grid and reports a tap through the
 * IconSelectViewModel shared with the host activity. Its flow matches the plain icon screen:
 * onViewCreated binds the view, builds the adapter and grid, then observes. The type key is set to
 * "rotating", so whoever reads the result map can tell these picks apart from plain icons.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.views

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.IconSelectActivity
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentRotatingIconsBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.viewmodels.IconSelectViewModel
import android.aldevio.com.gpswoxclientv3.utils.adapters.Decorators.GridSpacingItemDecoration
import android.aldevio.com.gpswoxclientv3.utils.adapters.RotatingIconSelectAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RotatingIconsFragment : Fragment(R.layout.fragment_rotating_icons) {
    private var _binding: FragmentRotatingIconsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any other access throws because _binding
     * is null.
     */
    private val binding get() = _binding!!
    private val viewModel: IconSelectViewModel by activityViewModels()
    private lateinit var adapter: RotatingIconSelectAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRotatingIconsBinding.bind(view)
        setupRecyclerView()
        setObservers()
    }

    private fun setupRecyclerView() {
        adapter = RotatingIconSelectAdapter {
            val resultMap = HashMap<Int,String>()
            // This type value is what sets these picks apart from the "icon" type sent by the
            // plain icon screen.
            resultMap[IconSelectActivity.KEY_TYPE] = "rotating"
            resultMap[IconSelectActivity.KEY_ID] = it.toString()
            viewModel.setSelectedIconIdForResult(resultMap)
        }
        binding.rcRotatingIcons.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rcRotatingIcons.addItemDecoration(GridSpacingItemDecoration(4, 50, true))
        binding.rcRotatingIcons.adapter = adapter
    }

    private fun setObservers() {
        // Logs the currently selected id at error level each time the view is created, before any
        // icon data arrives.
        Log.e("iconId",viewModel.getSelectedIconId().toString())
        viewModel.observeIconsInfo().observe(viewLifecycleOwner) {
            // Only the rotating group from the shared icon data is listed here; the plain group
            // goes to the other screen.
            adapter.submitList(it.deviceIconsGrouped.rotating)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view be released while the fragment itself stays
        // alive.
        _binding = null
    }
}
