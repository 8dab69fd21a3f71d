/*
 * Shows the user's points of interest in a scrolling list backed by PoisSharedViewModel. onCreate
 * inflates the layout, wires the buttons, builds the adapter, subscribes to the view model, and
 * only then asks it to fetch the points. Results come back through two observers: one for the
 * list, one for error messages. Tapping a point, or the add button, opens PoiAddEditFragment as a
 * dialog.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.databinding.ActivityPoiBinding
import android.aldevio.com.gpswoxclientv3.models.poi.userPois.MapIcon
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.aldevio.com.gpswoxclientv3.utils.adapters.PoisAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PoiActivity : Hilt_PoiActivity() {

    private lateinit var binding: ActivityPoiBinding
    private val sharedViewModel: PoisSharedViewModel by viewModels()
    private lateinit var adapter: PoisAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPoiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setNavigation()
        // This runs before setObservers so the lateinit adapter already exists when the list
        // observer calls submitList.
        prepareRecyclerView()
        setObservers()
        initCalls()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initCalls() {
        sharedViewModel.fetchUserPois()
    }

    private fun setNavigation() {
        binding.fabExit.setOnClickListener {
            finish()
        }
        binding.fabAdd.setOnClickListener {
            // Opens the dialog without calling setSelectedPoi, unlike a tap on a list item.
            openDetailDialog()
        }
    }

    private fun prepareRecyclerView() {
        adapter =
            PoisAdapter(
                onItemClick = { poi: MapIcon ->
                    sharedViewModel.setSelectedPoi(poi)
                    openDetailDialog()
                },
                onActiveClick = { poi: MapIcon ->
                    sharedViewModel.changeActiveStatus(poi)
                },
            )
        binding.rvPois.layoutManager = LinearLayoutManager(this)
        binding.rvPois.adapter = adapter
    }

    private fun setObservers() {
        sharedViewModel.observeGlobalErrorMessage().observe(this) {
            // "empty" marks a user without any POIs rather than an error
            if (it == "empty") {
                binding.pbLoader.visibility = View.GONE
                binding.tvNoPois.visibility = View.VISIBLE
            } else {
                toast(it)
            }
        }
        sharedViewModel.observeUserPoisList().observe(this) {
            // The list arrived, so the loader is hidden before the adapter receives it.
            binding.pbLoader.visibility = View.GONE
            adapter.submitList(it)
        }
    }

    private fun openDetailDialog() {
        PoiAddEditFragment.newInstance().show(supportFragmentManager, "map_type_dialog_fragment")
    }
}
