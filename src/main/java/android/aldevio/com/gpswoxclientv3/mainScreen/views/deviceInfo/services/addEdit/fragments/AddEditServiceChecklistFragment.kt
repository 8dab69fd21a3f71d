/*
 * Shows the service checklist held by the activity-scoped ServicesAddEditViewModel and lets the
 * user add items from templates, edit a row in a dialog or delete it. On view creation it binds
 * the layout, hides the add button and the save icon, builds the list and registers observers; the
 * save icon comes back when the view is destroyed. Templates are fetched one second after attach
 * and again one second after each resume. Several observers answer view-model signals by calling
 * updateServiceChecklist, and two of them reset their signal to null so each one is handled once.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.fragments

import android.content.Context
import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentAddEditServiceChecklistBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.ServicesAddEditViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates.ServiceChecklistRowFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates.ServicesChecklistTemplatesActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setGone
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setVisible
import android.aldevio.com.gpswoxclientv3.utils.adapters.ServiceCheckiListAdapter
import android.aldevio.com.gpswoxclientv3.utils.selectorWithItem
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddEditServiceChecklistFragment :
    Hilt_AddEditServiceChecklistFragment(R.layout.fragment_add_edit_service_checklist) {

    /**
     * Assigned in onViewCreated; any use before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentAddEditServiceChecklistBinding
    /**
     * Scoped to the host activity, so the row dialog and this fragment work on the same view model
     * instance and see each other's changes.
     */
    private val sharedViewModel by activityViewModels<ServicesAddEditViewModel>()
    private lateinit var adapter: ServiceCheckiListAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddEditServiceChecklistBinding.bind(view)
        initUI()
        setupRecyclerView()
        setupListeners()
        setupObservers()
    }

    override fun onDestroyView() {
        // Undoes hideSaveIcon from initUI so the screen that comes back after this view is
        // destroyed shows the save icon again.
        sharedViewModel.showSaveIcon()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs one second later on the main thread; the Handler is not kept, so nothing here
        // cancels the posted fetch.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                sharedViewModel.fetchTemplatesList()
            }, 1000
        )
    }

    private fun initUI() {
        // Stays hidden until the templates observer receives a non-empty list.
        binding.fabAdd.hide()
        sharedViewModel.hideSaveIcon()
    }

    private fun setupListeners() {
        binding.fabTemplate.setOnClickListener {
            val intent = Intent(requireContext(), ServicesChecklistTemplatesActivity::class.java)
            startActivity(intent)
        }
    }

    private fun setupRecyclerView() {
        // The first lambda opens an edit dialog for the clicked row and the second deletes it;
        // both go through the shared view model.
        adapter = ServiceCheckiListAdapter({ data ->
            fragmentManager?.let {
                ServiceChecklistRowFragment.newInstance(sharedViewModel, data).show(it, "row")
            }
        }, {
            sharedViewModel.deleteServiceChecklistItem(it)
        })
        binding.rvChecklist.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        binding.rvChecklist.adapter = adapter
    }

    private fun setupObservers() {
        sharedViewModel.observeServiceChecklist().observe(viewLifecycleOwner) {
            binding.pbLoader.setGone()
            // A null response, null data and an empty list all show the empty-state text.
            if (it?.data.isNullOrEmpty()) {
                binding.tvNoData.setVisible()
                binding.rvChecklist.setGone()
            } else {
                binding.tvNoData.setGone()
                binding.rvChecklist.setVisible()
                adapter.submitList(emptyList())
                it.data?.let { items ->
                    adapter.submitList(
                        items.sortedByDescending { data ->
                            data.name
                        }
                    )
                }
            }
        }

        sharedViewModel.observeTemplatesList().observe(viewLifecycleOwner) { template ->
            if (template.templateData.isNotEmpty()) {
                binding.fabAdd.show()
                // Each emission sets a new listener, so the picker uses the latest list and the
                // chosen position indexes the same list that supplied the names.
                binding.fabAdd.setOnClickListener {
                    requireContext().selectorWithItem(
                        "Templates",
                        template.templateData.map { it.name }) { position, _ ->
                        sharedViewModel.addSelectedTemplate(template.templateData[position])
                    }
                }
            } else {
                binding.fabAdd.hide()
            }
        }

        // Every emission reloads the checklist; the emitted value itself is not read.
        sharedViewModel.obserbeUpdateAfterNewServiceChecklistAdd().observe(viewLifecycleOwner) {
            sharedViewModel.updateServiceChecklist()
        }

        sharedViewModel.dissmiser.observe(viewLifecycleOwner){
            if (it != null){
                sharedViewModel.updateServiceChecklist()
                // Setting null makes the observer run again with null, which the check above
                // ignores, so one signal reloads only once.
                sharedViewModel.dissmiser.value = null
            }
        }

        sharedViewModel.updateAllChecklist.observe(viewLifecycleOwner){
            if (it != null){
                toast("Updating...")
                sharedViewModel.updateServiceChecklist()
                sharedViewModel.updateAllChecklist.value = null
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the fetch in onResume, so a freshly shown fragment usually requests
        // templates twice.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                sharedViewModel.fetchTemplatesList()
            }, 1000
        )
    }
}
