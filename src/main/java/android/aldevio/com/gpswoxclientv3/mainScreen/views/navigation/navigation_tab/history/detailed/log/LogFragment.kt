/*
 * Shows a device's history log as a list plus a summary card, both fed by a view model shared with
 * the activity. After the view is bound, the list and its click handler are set up, a scroll
 * listener is attached, and two observers push messages and totals into the views. Reaching the
 * bottom asks for more messages and shows a spinner, which the message observer hides when the
 * next list arrives. The binding exists only between onViewCreated and onDestroyView, so callbacks
 * read the nullable field.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.log

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentLogBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.HistoryDetailsViewModel
import android.aldevio.com.gpswoxclientv3.models.history.HistoryResponse
import android.aldevio.com.gpswoxclientv3.utils.adapters.DataLogAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LogFragment : Hilt_LogFragment(R.layout.fragment_log) {

    private var _binding: FragmentLogBinding? = null
    /**
     * Throws if read while no view exists, so it is used only during onViewCreated setup.
     */
    private val binding
        get() = _binding!!

    private val sharedViewModel: HistoryDetailsViewModel by activityViewModels()
    private lateinit var rcAdapter: DataLogAdapter

    // Loads more messages once the scroll view reaches its bottom
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        _binding?.let {
            // The last child marks the content's bottom; with bottom 1500, height 1000 and scrollY
            // 500, diff is 0 and a fetch starts.
            val view = it.nsvLogContainer.getChildAt(it.nsvLogContainer.childCount - 1)
            val diff = view.bottom - (it.nsvLogContainer.height + it.nsvLogContainer.scrollY)
            if (diff == 0) {
                // The loading flag keeps repeated scroll events at the bottom from starting
                // overlapping fetches.
                if (!sharedViewModel.isLoading) {
                    it.pbLoading.visibility = View.VISIBLE
                    sharedViewModel.fetchDeviceMessages()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentLogBinding.bind(view)
        prepareRecyclerView()
        setupListeners()
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener before clearing the binding stops it from firing against a
        // destroyed view.
        _binding?.nsvLogContainer?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        _binding = null
    }


    private fun setupListeners() {
        _binding?.nsvLogContainer?.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
    }

    private fun prepareRecyclerView() {
        rcAdapter = DataLogAdapter { data ->
            if (!sharedViewModel.logClicked) {
                sharedViewModel.logClicked = true
                sharedViewModel.setSelectedLog(data)
                LogDialogFragment.newInstance().show(parentFragmentManager, "detailedLog")
            }
        }
        binding.rcLog.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcLog.adapter = rcAdapter
    }


    private fun setObservers() {
        sharedViewModel.observeHistoryMessagesData().observe(viewLifecycleOwner) { data ->
            if (data != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    // Entries with an empty time are dropped on the IO dispatcher, and the adapter
                    // and spinner are then updated on Main.
                    val filteredData = data.filter { it.time.length > 0 }
                    withContext(Dispatchers.Main) {
                        rcAdapter.submitList(filteredData)
                        _binding?.pbLoading?.visibility = View.GONE
                    }
                }
            }
        }
        // Null responses are skipped, so the card keeps its previous values.
        sharedViewModel.observeHistoryResponse().observe(viewLifecycleOwner) { data ->
            if (data != null) {
                setCardInfo(data)
            }
        }
    }

    private fun setCardInfo(data: HistoryResponse) {
        _binding?.run {
            tvDistanceSum.text = data.distanceSum
            tvTopSpeed.text = data.topSpeed
            tvMoveDuration.text = data.moveDuration
            tvStopDuration.text = data.stopDuration
            tvFuelConsumption.text = data.fuelConsumption
        }
    }

}
