/*
 * Shows the alert list screen: it inflates a data-bound layout wired to the view model, feeds the
 * view model's alert items into a list adapter, and routes taps to filtering, adding, exiting and
 * delete confirmation. onCreateView builds the binding first, then onViewCreated sets the
 * lifecycle owner, creates the adapter and only then subscribes observers that push data into it.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentAlertListBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity
import android.aldevio.com.gpswoxclientv3.utils.adapters.AlertsAdapterNew
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertListFragment : Hilt_AlertListFragment() {

    /**
     * One view model instance per fragment, shared by the layout binding, the adapter and the
     * observers below.
     */
    private val alertListViewModel by viewModels<AlertsListViewModel>()

    private lateinit var binding: FragmentAlertListBinding
    private lateinit var listAdapter: AlertsAdapterNew

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAlertListBinding.inflate(inflater, container, false).apply {
            viewmodel = alertListViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner

        // Must run before subscribeObservers, because the alertItems observer calls submitList on
        // the lateinit adapter.
        setupListAdapter()
        subscribeObservers()
        setupButtonClicks()
    }

    private fun setupButtonClicks() {
        binding.fabFilter.setOnClickListener {
            showFilteringDialog()
        }
        binding.fabAdd.setOnClickListener {
            val action = AlertListFragmentDirections.actionAlertListFragmentToAlertDetailFragment()
            Navigation.findNavController(binding.root).navigate(action)
        }
        binding.fabExit.setOnClickListener {
            // Closes the whole hosting activity, not only this fragment.
            requireActivity().finish()
        }
    }

    private fun setupListAdapter() {
        listAdapter = AlertsAdapterNew(alertListViewModel) { alertItem ->
            deleteAlertItem(alertItem)
        }
        binding.tasksList.adapter = listAdapter
    }

    /**
     * The alert is deleted only from the positive button; the negative button just closes the
     * dialog.
     */
    private fun deleteAlertItem(alert: AlertCacheEntity) {
        MaterialDialog(requireContext()).show {
            title(R.string.text_delete_alert)
            positiveButton {
                alertListViewModel.deleteAlertItem(alert)
            }
            negativeButton {
                it.dismiss()
            }
        }
    }

    private fun showFilteringDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.listItemsSingleChoice(
                res = R.array.alert_filter_list,
                initialSelection = alertListViewModel.getFilterTypeByInt()
        ) { _, index, _ ->
            val filter = when (index) {
                // The index is the position in R.array.alert_filter_list, so picking the third
                // entry (index 2) gives DISABLED_ALERTS; any other index falls back to ALL_ALERTS.
                0 -> AlertsFilterType.ALL_ALERTS
                1 -> AlertsFilterType.ACTIVE_ALERTS
                2 -> AlertsFilterType.DISABLED_ALERTS
                else -> AlertsFilterType.ALL_ALERTS
            }
            alertListViewModel.setFiltering(filter)
        }
        dialog.show()
    }

    private fun subscribeObservers() {

        alertListViewModel.errorMessage.observe(viewLifecycleOwner, {
            // An indefinite snackbar stays until dismissed; a null message is shown as empty text.
            Snackbar.make(requireView(), it.orEmpty(), Snackbar.LENGTH_INDEFINITE).show()
        })

        alertListViewModel.alertItems.observe(viewLifecycleOwner, {
            listAdapter.submitList(it)
        })
    }

}
