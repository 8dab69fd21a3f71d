/*
 * Lists the timeline items from the activity-scoped HistoryDetailsViewModel in a RecyclerView.
 * Tapping an item records it as selected in that view model, removes this screen from the back
 * stack and opens the history map. The selection is therefore held by the view model shared across
 * the activity's fragments.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.route

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentRouteBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.HistoryDetailsViewModel
import android.aldevio.com.gpswoxclientv3.utils.adapters.HistoryTimelineAdapter
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RouteFragment : Hilt_RouteFragment(R.layout.fragment_route) {
    private var _binding: FragmentRouteBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: HistoryTimelineAdapter
    private val sharedViewModel: HistoryDetailsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRouteBinding.bind(view)
        // The adapter must be set before the observers start, since submitList uses the lateinit
        // field.
        initRecyclerView()
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initRecyclerView() {
        adapter = HistoryTimelineAdapter { item ->
            sharedViewModel.selectedRouteItem(item)
            val navController = findNavController()
            // The inclusive pop removes this screen too, so going back from the map skips it.
            navController.popBackStack(R.id.routeFragment, true)
            navController.navigate(R.id.historyMapFragment)
        }
        with(binding.rcHistoryTimeline) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RouteFragment.adapter
        }
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner ends the subscription with the view and avoids
        // duplicates when the view is recreated.
        sharedViewModel.observeItemsForTimeline().observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}
