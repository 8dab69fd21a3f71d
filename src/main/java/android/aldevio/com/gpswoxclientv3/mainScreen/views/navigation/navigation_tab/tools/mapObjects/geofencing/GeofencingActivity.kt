/*
 * Shows the user's geofences in a vertical list and lets them close the screen, add a geofence,
 * edit one, or toggle whether it is active. Once observers are registered, the activity asks the
 * view model to fetch geofences. The observed list goes to the adapter, and the loader is hidden.
 * Tapping an item stores it as the selected geofence and then opens the same add/edit dialog that
 * the add button opens. Errors arrive on a separate observed stream: the message "empty" switches
 * to the empty-state view, and any other message is logged and shown as a toast.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.geofencing

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.databinding.ActivityGeofencingBinding
import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence
import android.aldevio.com.gpswoxclientv3.utils.adapters.GeofencesAdapter
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeofencingActivity : Hilt_GeofencingActivity() {

    private lateinit var binding: ActivityGeofencingBinding
    private lateinit var adapter: GeofencesAdapter
    private val viewModel: GeofencingSharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeofencingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavigation()
        // This must run before setObservers, because the list observer calls submitList on the
        // lateinit adapter.
        prepareRecyclerView()
        setObservers()
        init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun init() {
        viewModel.fetchGeofences()
    }

    private fun setNavigation() {
        binding.fabExit.setOnClickListener {
            finish()
        }

        binding.fabAdd.setOnClickListener {
            val geofencesFragment = GeofencingAddEditFragment.newInstance()
            geofencesFragment.show(supportFragmentManager, "map_type_dialog_fragment")
        }
    }

    private fun prepareRecyclerView() {
        adapter = GeofencesAdapter(
            { onClickItem ->
                viewModel.setSelectedGeofence(onClickItem)
                val geofencesFragment = GeofencingAddEditFragment.newInstance()
                geofencesFragment.show(supportFragmentManager, "map_type_dialog_fragment")

            },
            { onActiveChangedItem ->
                changeGeofenceActiveStatus(onActiveChangedItem)
            }
        )
        binding.rvGeofences.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvGeofences.adapter = adapter

    }

    private fun setObservers() {
        viewModel.observeGlobalActivityError().observe(this,{ onGlobalError(it) })
        viewModel.observeGeofences().observe(this, {
            // A null or empty list leaves the no-geofences text in its current state, while the
            // loader is still hidden below.
            if (!it.isNullOrEmpty()){
                binding.tvNoGeofences.visibility = View.GONE
            }
            binding.pbLoader.visibility = View.GONE
            adapter.submitList(it)
        })
    }

    private fun onGlobalError(message: String?) {
        // A null message does not equal "empty", so it takes the else branch, where the log falls
        // back to a fixed text.
        if (message.equals("empty")) {
            binding.pbLoader.visibility = View.INVISIBLE
            binding.tvNoGeofences.visibility = View.VISIBLE
        } else {
            Log.e("GeofenceActivity", message ?: "GlobalError: GeofencingActivity")
            toast(message.toString())
        }
    }

    private fun changeGeofenceActiveStatus(onActiveChangedItem: Geofence) {
        viewModel.changeGeofenceActiveStatus(onActiveChangedItem)
    }



}
