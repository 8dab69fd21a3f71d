/*
 * Screen listing the user's alerts. It builds the RecyclerView adapter with callbacks for deleting
 * an alert after a confirmation dialog and for toggling its active state. It then observes the
 * view model's alert list and error messages and asks the view model to load all alerts. Either
 * observer hides the loader, and an empty list shows the no-alerts text.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivityAlertsBinding
import android.aldevio.com.gpswoxclientv3.models.alerts.Alert
import android.aldevio.com.gpswoxclientv3.utils.adapters.AlertsAdapter
import android.aldevio.com.gpswoxclientv3.utils.showConfirmationDialog
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAlertsBinding
    private val viewModel: AlertsViewModel by viewModels()
    private lateinit var adapter: AlertsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setNavigation()
        prepareRecyclerView()
        // The adapter must exist before the observers are set, because the list observer submits
        // to it. Both observers are registered before the load starts.
        setObservers()

        viewModel.getAllAlerts()
    }

    private fun setNavigation() {
        binding.fabExit.setOnClickListener {
            finish()
        }
    }

    private fun prepareRecyclerView() {
        adapter = AlertsAdapter(
            onEditClick = { },
            onDeleteClick = { alert: Alert ->
                showConfirmationDialog(getString(R.string.text_delete_alert)) {
                    // Deletion runs only from the dialog's confirm action.
                    viewModel.deleteAlert(alert)
                }
            },
            onActiveClick = { alert: Alert ->
                viewModel.editActiveStatus(alert)
            }
        )
        binding.rvAlerts.layoutManager = LinearLayoutManager(this)
        binding.rvAlerts.adapter = adapter
    }

    private fun setObservers() {
        // An error hides the loader and shows the message, but leaves the current list and the
        // empty-state text unchanged.
        viewModel.observeErrorMessage().observe(this) {
            binding.pbLoader.visibility = View.GONE
            toast(it)
        }
        viewModel.observeAlertsList().observe(this) {
            binding.pbLoader.visibility = View.GONE
            binding.tvNoAlerts.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(it)
        }
    }
}
