/*
 * Shows the service checklist templates and lets the user add, edit or delete them through one
 * shared view model. Creation wires the add and exit buttons, builds the list adapter with edit
 * and delete callbacks, then subscribes to the view model's error, list and success streams. Each
 * resume triggers a delayed fetch, and a true success value triggers another fetch.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates

import android.aldevio.com.gpswoxclientv3.databinding.ActivityServicesChecklistTemplatesBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setGone
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setVisible
import android.aldevio.com.gpswoxclientv3.utils.adapters.ServiceTemplateAdapter
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServicesChecklistTemplatesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityServicesChecklistTemplatesBinding
    private val viewModel: ServiceTemplatesViewModel by viewModels()
    private lateinit var adapter: ServiceTemplateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServicesChecklistTemplatesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prepareControls()
        prepareRecyclerView()
        // Must run after prepareRecyclerView, because the list observer calls adapter.submitList
        // and the lateinit adapter would otherwise throw.
        setObservers()
    }

    override fun onResume() {
        super.onResume()

        // Waits one second after every resume, not only the first, so the list also reloads when
        // returning from another screen.
        Handler().postDelayed({
            viewModel.fetchTemplates()
        }, 1000)
    }

    private fun prepareControls() {
        // No template given, so the fragment creates a new one
        binding.fabAdd.setOnClickListener {
            TemplateEditAddFragment.newInstance(viewModel = viewModel)
                .show(supportFragmentManager, "row")
        }

        binding.fabExit.setOnClickListener {
            finish()
        }
    }

    private fun prepareRecyclerView() {
        // The loader stays visible until the first list emission, since only the list observer
        // hides it.
        binding.pbLoader.setVisible()
        adapter = ServiceTemplateAdapter(
            {
                // The dialog gets the tapped template and this same view model, so its saves reach
                // the streams observed here.
                TemplateEditAddFragment.newInstance(it, viewModel)
                    .show(supportFragmentManager, "row")
            },
            {
                // Deletes at once with no confirmation.
                viewModel.deleteTemplate(it)
            }
        )

        binding.rvTemplates.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvTemplates.adapter = adapter
    }

    private fun setObservers() {
        viewModel.observeErrorMessage().observe(this) {
            toast(it)
        }

        viewModel.observeTemplatesList().observe(this) {
            // On a null or empty list the adapter is not updated, so it keeps its earlier items
            // while hidden.
            if (it.isNullOrEmpty()) {
                binding.tvNoData.setVisible()
                binding.rvTemplates.setGone()
            } else {
                binding.tvNoData.setGone()
                binding.rvTemplates.setVisible()
                adapter.submitList(it)
            }

            binding.pbLoader.setGone()
        }

        viewModel.observeSuccess().observe(this) {
            // False values are ignored.
            if (it)
                viewModel.fetchTemplates()
        }
    }
}
