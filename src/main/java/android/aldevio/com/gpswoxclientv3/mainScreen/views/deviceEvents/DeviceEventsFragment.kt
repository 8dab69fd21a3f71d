/*
 * Shows a paged list of events for the device selected in the activity-scoped shared view model.
 * The binding and list adapter are prepared when the view is created, and the observers are
 * attached afterwards. A new device sets the title and the listeners, then requests its events.
 * Each delivered list hides the loader and either shows the empty label or fills the adapter.
 * Scrolling to the bottom asks for the next page unless a load is already running.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceEvents

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.DeviceEventsFragmentBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceEvents.viewmodelRepository.DeviceEventsViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.ToolsActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainFragmentsSharedViewModel
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.aldevio.com.gpswoxclientv3.utils.adapters.NotificationsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DeviceEventsFragment : Fragment(R.layout.device_events_fragment) {

    /**
     * Scoped to this fragment, while the shared view model below is scoped to the activity, so its
     * selected device is shared with the activity's other fragments.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(DeviceEventsViewModel::class.java)
    }
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainFragmentsSharedViewModel::class.java)
    }
    private lateinit var binding: DeviceEventsFragmentBinding
    private lateinit var eventsAdapter: NotificationsAdapter

    companion object {
        fun newInstance() = DeviceEventsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DeviceEventsFragmentBinding.bind(view)
        prepareRv()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setObservers()
    }

    private fun prepareRv() {
        // The adapter is given an empty lambda, so whatever it invokes does nothing here.
        eventsAdapter = NotificationsAdapter {}
        binding.rcDeviceEvents.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = eventsAdapter
        }
    }

    private fun setObservers() {
        sharedViewModel.observeSelectedDevice().observe(viewLifecycleOwner, Observer { device ->
            if (device == null || device.id == 0) {
                sharedViewModel.showBottomNavigation(false)
            } else {
                setDeviceTitle(device)
                setListeners(device)
                viewModel.getDeviceEvents(device.id)
            }
        })

        viewModel.observeErrorMessage().observe(viewLifecycleOwner, Observer { error ->
            if (error == "response_just_error") {
                requireContext().toast(getString(R.string.something_wrong))
            } else {
                requireContext().toast(error!!)
            }
        })

        viewModel.observeDeviceEventsList().observe(viewLifecycleOwner, Observer { eventsList ->
            binding.pbEventLoader.visibility = View.GONE

            // On a null or empty list the adapter keeps whatever it already holds.
            if (eventsList.isNullOrEmpty()) {
                binding.tvNoEvents.visibility = View.VISIBLE
            } else {
                binding.tvNoEvents.visibility = View.GONE
                eventsAdapter.submitList(eventsList)
            }
        })
    }

    private fun setListeners(dev: Device) {
        binding.fabMoreEvents.setOnClickListener {
            requireContext().run {
                startActivity(Intent(this, ToolsActivity::class.java))
                // Finishing the current activity means going back from ToolsActivity does not
                // return to this screen.
                requireActivity().finish()
            }
        }
        binding.nsvDeviceEventsContainer.viewTreeObserver.addOnScrollChangedListener {
            val view =
                binding.nsvDeviceEventsContainer.getChildAt(binding.nsvDeviceEventsContainer.childCount - 1)
            // Distance from the last child's bottom edge to the visible bottom. For example,
            // bottom 2000, height 800 and scrollY 1200 give 0, so the end is reached; scrollY 1100
            // gives 100, so nothing loads.
            val diff = (view.bottom - (binding.nsvDeviceEventsContainer.height + binding.nsvDeviceEventsContainer.scrollY))
            if (diff == 0) { // bottom of the page
                // Prevents a second next-page request while one is still pending.
                if (!viewModel.isLoadingNewEvents()) {
                    viewModel.getNextPage()
                    binding.pbEventLoader.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setDeviceTitle(dev: Device) {
        // Device name and the localized word for events, joined by one space.
        val fullDeviceTitle = dev.name + " " + getString(R.string.events)
        binding.tvDeviceNameEvents.text = fullDeviceTitle
    }
}
