/*
 * Runs a map screen that opens either a ruler tool or a show-point tool, chosen by an integer
 * extra. onCreate inflates the layout, starts the MapView and asks for the map asynchronously.
 * Only once onMapReady has stored the map are the extras read, the matching fragment added to the
 * include container and a map click listener installed. Map clicks then go to the activity-scoped
 * MapUtilitiesSharedViewModel.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapUtilities

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivityMapUtilitiesBinding
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapUtilitiesActivity : Hilt_MapUtilitiesActivity(), OnMapReadyCallback {

    companion object {
        /**
         * Extra key and its accepted values. Any other value adds no fragment and sets no click
         * listener, so the map stays idle.
         */
        const val KEY_TYPE = "type"
        const val VAL_RULER = 1
        const val VAL_POINT = 2
    }

    private val sharedViewModel: MapUtilitiesSharedViewModel by viewModels()

    private lateinit var binding: ActivityMapUtilitiesBinding
    /**
     * Assigned only in onMapReady, so the zoom buttons check isInitialized in case they are tapped
     * before the map has loaded.
     */
    lateinit var mGoogleMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapUtilitiesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.mapView.onCreate(savedInstanceState)
        // Resumed straight after creation so the map starts drawing.
        binding.mapView.onResume()
        binding.mapView.getMapAsync(this)

        setListeners()
    }

    private fun setListeners() {
        binding.fabExit.setOnClickListener { finish() }
        binding.fabPlus.setOnClickListener { if (::mGoogleMap.isInitialized) mGoogleMap.animateCamera(CameraUpdateFactory.zoomIn()) }
        binding.fabMinus.setOnClickListener { if (::mGoogleMap.isInitialized) mGoogleMap.animateCamera(CameraUpdateFactory.zoomOut()) }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        checkForArguments(intent.extras)
    }

    private fun checkForArguments(extras: Bundle?) {
        if (extras != null) {
            // getInt returns 0 when the key is missing, which matches neither case.
            openSelectedTypeFragment(extras.getInt(KEY_TYPE))
        } else {
            finish()
        }
    }

    private fun openSelectedTypeFragment(selectedType: Int) {
        when (selectedType) {
            VAL_RULER -> {
                // Skips adding when a fragment already fills the container, such as one restored
                // after recreation, so fragments are not stacked.
                if (supportFragmentManager.findFragmentById(R.id.include) == null) {
                    supportFragmentManager.beginTransaction().add(R.id.include, RulerFragment()).commitAllowingStateLoss()
                }
                prepareRuler()
            }
            VAL_POINT -> {
                if (supportFragmentManager.findFragmentById(R.id.include) == null) {
                    supportFragmentManager.beginTransaction().add(R.id.include, ShowPointFragment()).commitAllowingStateLoss()
                }
                prepareShowPoint()
            }
        }
    }

    private fun prepareRuler() {
        // Each click adds a new marker and hands it to the view model. Earlier markers are left on
        // the map.
        mGoogleMap.setOnMapClickListener { position ->
            val marker = mGoogleMap.addMarker(MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.history_moving_marker)))
            if (marker != null) {
                sharedViewModel.submitMarkerForRoller(marker)
            }
        }
    }

    private fun prepareShowPoint() {
        // Captured by the observer below, so it always holds the single point marker currently
        // shown.
        var marker: Marker? = null

        mGoogleMap.setOnMapClickListener { position ->
            sharedViewModel.setShowPointCoordinates(position)
        }

        // Clicks only store coordinates. The marker is drawn when this value emits, and the
        // previous one is removed first, so at most one point marker is visible.
        sharedViewModel.observeShowPointValue().observe(this) { lng: LatLng? ->
            if (lng != null) {
                marker?.remove()
                marker = mGoogleMap.addMarker(MarkerOptions()
                        .position(lng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.history_moving_marker)))
            }
        }
    }

}
