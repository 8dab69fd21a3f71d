/*
 * Shows a device's services in a list, loads them through ServicesViewModel and opens
 * ServiceAddEditActivity to add or edit a service. onCreate wires the buttons, builds the adapter
 * and then subscribes to the view model's LiveData. onResume starts the fetch, so the list reloads
 * each time the user returns from the edit screen. Row deletions go to the view model, and the
 * observed list decides whether the loader, the list or the empty-state text is visible.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services

import android.aldevio.com.gpswoxclientv3.databinding.ActivityDeviceServicesBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.ServiceAddEditActivity
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.aldevio.com.gpswoxclientv3.utils.adapters.ServiceEditAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceServicesActivity : Hilt_DeviceServicesActivity() {

    private lateinit var binding: ActivityDeviceServicesBinding

    private val viewModel: ServicesViewModel by viewModels()

    private lateinit var adapter: ServiceEditAdapter

    companion object {
        /**
         * Extra keys sent to ServiceAddEditActivity; SERVICE_DATA carries a row serialised to
         * JSON.
         */
        const val DEVICE_ID = "device_id_key"
        const val SERVICE_DATA = "service_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter must be assigned before setObservers runs, because the list observer uses
        // the lateinit adapter.
        prepareControls()
        prepareRecyclerView()
        setObservers()
    }

    override fun onResume() {
        super.onResume()

        intent.extras?.let {
            // Bundle.getInt returns 0 when this key is absent; with no extras at all, the screen
            // closes instead.
            val deviceId = it.getInt("device_id_")
            viewModel.fetchServices(deviceId)
        } ?: finish()
    }

    private fun prepareControls() {
        binding.apply {
            fabAdd.setOnClickListener {
                startActivity(
                    ServiceAddEditActivity::class.java,
                    DEVICE_ID to viewModel.deviceId
                )
            }

            fabExit.setOnClickListener {
                finish()
            }
        }
    }

    private fun prepareRecyclerView() {
        binding.pbLoader.setVisible()

        // The first callback edits a row: it serialises the row with Gson and passes the row's own
        // deviceId. The second callback deletes the row.
        adapter = ServiceEditAdapter({ serviceEdit ->
            startActivity(
                ServiceAddEditActivity::class.java,
                SERVICE_DATA to Gson().toJson(serviceEdit),
                DEVICE_ID to serviceEdit.deviceId
            )
        }, { selectedService ->
            viewModel.deleteService(selectedService)
        })

        binding.rvServices.layoutManager = LinearLayoutManager(this)
        binding.rvServices.adapter = adapter
    }

    private fun setObservers() {
        viewModel.observeErrorMessage().observe(this) {
            toast(it)
        }

        viewModel.observeServicesList().observe(this) { servicesResponse ->
            binding.pbLoader.setGone()
            // An empty list shows the no-data text and leaves the adapter's previous contents as
            // they were.
            if (servicesResponse.isNotEmpty()) {
                binding.rvServices.setVisible()
                binding.tvNoData.setGone()
                adapter.submitList(servicesResponse)

            } else {
                binding.tvNoData.setVisible()
                binding.rvServices.setGone()
            }
        }
    }
}
