/*
 * Lets the user pick a point on a map and returns it as JSON in the result intent. When the map is
 * ready, a starting location from the intent is shown as a marker and centred. Each map tap goes
 * through setLocation, which moves the single marker, stores the point, prints its coordinates and
 * shows the save button. Save writes the stored point under KEY_LOCATION and finishes with
 * RESULT_OK, while back or exit finishes with RESULT_CANCELED.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi.activitysForResults

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.databinding.ActivityPoiLocationBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi.PoiAddEditFragment
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PoiLocationActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityPoiLocationBinding
    /**
     * lateinit: assigned in onMapReady, and the listeners that use it are attached only after that
     * assignment.
     */
    private lateinit var mGoogleMap: GoogleMap
    /**
     * Kept so the previous marker can be removed, leaving one marker on the map.
     */
    private var marker: Marker? = null
    private var selectedLatLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPoiLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.onResume()
        binding.mapView.getMapAsync(this)
    }

    override fun onBackPressed() {
        cancelResult()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap

        // The location the POI has now comes as {"latitude":…,"longitude":…}
        val json = intent.getStringExtra(PoiAddEditFragment.KEY_LOCATION)
        if (!json.isNullOrEmpty()) {
            // Gson fills LatLng's latitude and longitude fields by name; 15f is the zoom level
            // handed to newLatLngZoom.
            val latLng = Gson().fromJson(json, LatLng::class.java)
            setLocation(latLng)
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        } else {
            // With no starting point there is nothing to save until the first tap shows the
            // button.
            binding.fabSave.hide()
        }

        mGoogleMap.setOnMapClickListener { latLng -> setLocation(latLng) }
        setListeners()
    }

    private fun setListeners() {
        binding.fabExitLocationPick.setOnClickListener { cancelResult() }
        binding.fabPlus.setOnClickListener { mGoogleMap.animateCamera(CameraUpdateFactory.zoomIn()) }
        binding.fabMinus.setOnClickListener { mGoogleMap.animateCamera(CameraUpdateFactory.zoomOut()) }
        binding.fabSave.setOnClickListener {
            // Does nothing until a point has been chosen.
            selectedLatLng?.let {
                intent.putExtra(PoiAddEditFragment.KEY_LOCATION, Gson().toJson(it))
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun setLocation(latLng: LatLng) {
        marker?.remove()
        marker = mGoogleMap.addMarker(MarkerOptions().position(latLng))
        selectedLatLng = latLng
        binding.tvLat.text = latLng.latitude.toString()
        binding.tvLng.text = latLng.longitude.toString()
        binding.fabSave.show()
    }

    private fun cancelResult() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }
}
