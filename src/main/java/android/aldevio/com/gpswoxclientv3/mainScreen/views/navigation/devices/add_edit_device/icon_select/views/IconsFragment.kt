/*
 * Shows the plain device icons in a four-column grid and reports the tapped one through the
 * IconSelectViewModel shared with the host activity. onViewCreated binds the view, builds the
 * adapter and grid, then starts observing, so the adapter exists before the observer calls
 * submitList. A tap sends a map keyed by IconSelectActivity.KEY_TYPE and KEY_ID, with the type set
 * to "icon".
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.views

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.IconSelectActivity
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentIconsBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.viewmodels.IconSelectViewModel
import android.aldevio.com.gpswoxclientv3.utils.adapters.Decorators.GridSpacingItemDecoration
import android.aldevio.com.gpswoxclientv3.utils.adapters.IconSelectAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IconsFragment : Fragment(R.layout.fragment_icons) {
    private var _binding: FragmentIconsBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val viewModel: IconSelectViewModel by activityViewModels()
    private lateinit var adapter: IconSelectAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentIconsBinding.bind(view)
        setupRecyclerView()
        setObservers()
    }

    private fun setupRecyclerView() {
        // The callback receives the tapped icon's id, and a fresh map is built on each tap with
        // that id stored as text.
        adapter = IconSelectAdapter {
            val resultMap = HashMap<Int,String>()
            resultMap[IconSelectActivity.KEY_TYPE] = "icon"
            resultMap[IconSelectActivity.KEY_ID] = it.toString()
            viewModel.setSelectedIconIdForResult(resultMap)
        }
        binding.rcIcons.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rcIcons.addItemDecoration(GridSpacingItemDecoration(4, 50, true))
        binding.rcIcons.adapter = adapter
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment lives on.
        viewModel.observeIconsInfo().observe(viewLifecycleOwner) {
            adapter.submitList(it.deviceIconsGrouped.icon)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held by this fragment.
        _binding = null
    }
}
