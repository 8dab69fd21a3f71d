/*
 * Lets the user draw a geofence polygon on a Google map by tapping points, and returns the points
 * to the caller as JSON. onCreate starts the MapView, and everything else waits for onMapReady.
 * That method reads the launching intent and may redraw an existing geofence from its stored color
 * and coordinates. It then installs the map-tap and button listeners. Each tap appends to
 * coordinatesList and markersList, and drawPolygon redraws the whole shape. Save serializes
 * coordinatesList under KEY_COORDINATES with RESULT_OK.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.geofencing

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivityGeofencingDrawForResultBinding
import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence
import android.aldevio.com.gpswoxclientv3.utils.helpers.LocationHelper
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeofencingDrawActivityForResult : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivityGeofencingDrawForResultBinding
    private lateinit var mGoogleMap: GoogleMap
    private var polygon: Polygon? = null
    /**
     * Kept in step with coordinatesList: a tap or a loaded point adds one entry to each, and undo
     * removes the last entry of each.
     */
    private val markersList = ArrayList<Marker>()
    private val coordinatesList = ArrayList<LatLng>()
    /**
     * A color string for Color.parseColor. It is assigned in checkIntentExtras before any
     * drawPolygon call can read it.
     */
    private lateinit var primaryColor: String

    companion object {
        const val KEY_EXISTING_GEOFENCE = "key_existing_geofence"
        const val KEY_COORDINATES = "key_coordinates"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeofencingDrawForResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.onResume()
        // The map arrives later in onMapReady, so no listener or drawing code runs until then.
        binding.mapView.getMapAsync(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        val intent = intent
        if (intent != null)
            checkIntentExtras(intent)
        else
            cancelResult()
    }

    private fun checkIntentExtras(intent: Intent) {
        val json = intent.getStringExtra(KEY_EXISTING_GEOFENCE)
        // Converts the ARGB int to hex. For example, 0xFF2196F3 becomes "#ff2196f3", an #AARRGGBB
        // string that Color.parseColor accepts.
        primaryColor = "#${Integer.toHexString(ContextCompat.getColor(this, R.color.primary))}"
        if (!json.isNullOrEmpty()) {
            val geofence = Gson().fromJson(json, Geofence::class.java)
            // A non-blank polygonColor from the stored geofence replaces the app's primary color
            // for both stroke and fill.
            geofence.polygonColor?.let {
                if (it.isNotBlank()) {
                    primaryColor = it
                }
            }

            if (!geofence.coordinates.isNullOrEmpty()) {
                // The TypeToken keeps the generic List<LatLng> type, so Gson builds LatLng
                // elements from the stored JSON array.
                val type = object : TypeToken<List<LatLng>?>() {}.type
                val coordinates: List<LatLng> = Gson().fromJson(geofence.coordinates, type)
                drawPolygon(coordinates.toMutableList())
                coordinatesList.addAll(coordinates)
                coordinates.forEach { latLng -> drawMarkers(latLng) }
                // Centers the camera at zoom level 6 on the point LocationHelper derives from all
                // loaded coordinates.
                zoomToPoint(LocationHelper.getLatLngCenterPoint(coordinatesList), 6f)
            }
        }
        setMapListeners()
        setListeners()
    }

    private fun zoomToPoint(latLngCenterPoint: LatLng, zoomLevel: Float) {
        mGoogleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLngCenterPoint,
                zoomLevel
            )
        )
    }

    private fun setListeners() {
        binding.fabExit.setOnClickListener { cancelResult() }
        binding.fabSave.setOnClickListener {
            val gson = GsonBuilder().create()
            // Produces the same JSON array shape that checkIntentExtras parses, so a saved result
            // can be loaded again as an existing geofence.
            val coordinatesJson = gson.toJson(coordinatesList)
            // Reuses the launching intent as the result, so its original extras go back to the
            // caller together with KEY_COORDINATES.
            val intent = intent
            intent.putExtra(KEY_COORDINATES, coordinatesJson)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.fabUndo.setOnClickListener { reverseByOne() }
    }

    /**
     * Trace: with 3 points, undo leaves 2, and drawPolygon removes the shape and hides save. At 1
     * point the undo button stays visible. At 0 points it is hidden.
     */
    private fun reverseByOne() {
        if (markersList.isNotEmpty()) {
            val marker = markersList.last()
            marker.remove()
            markersList.remove(marker)
        }
        if (coordinatesList.isNotEmpty()) {
            val coordinate = coordinatesList.last()
            coordinatesList.remove(coordinate)
            if (coordinatesList.isNotEmpty()) {
                binding.fabUndo.show()
                drawPolygon(coordinatesList)
            } else
                binding.fabUndo.hide()
        }
    }

    private fun setMapListeners() {
        mGoogleMap.setOnMapClickListener { latLng ->
            drawMarkers(latLng)
            coordinatesList.add(latLng)
            drawPolygon(coordinatesList)
            binding.fabUndo.show()
        }
    }

    private fun drawPolygon(coordinates: List<LatLng>) {
        // Removing the previous polygon first makes each call replace the shape instead of
        // stacking copies on the map.
        polygon?.remove()
        // A polygon needs at least three vertices. After two taps only markers appear and save
        // stays hidden; the third tap draws the shape and shows save.
        if (coordinates.size > 2) {
            val lineColor = Color.parseColor(primaryColor)
            // An alpha of 120 out of 255 makes the fill about 47% opaque while keeping the
            // stroke's RGB.
            val fillColor = Color.argb(
                120,
                Color.red(lineColor),
                Color.green(lineColor),
                Color.blue(lineColor)
            )
            polygon = mGoogleMap.addPolygon(
                PolygonOptions().addAll(coordinates).strokeColor(lineColor).fillColor(fillColor)
            )
            binding.tvStatus.text = getString(R.string.save_geofence)
            binding.fabSave.show()
        } else {
            binding.fabSave.hide()
            binding.tvStatus.text = getString(R.string.select_points)
        }
    }

    private fun drawMarkers(latLng: LatLng) {
        mGoogleMap.addMarker(
            MarkerOptions().position(latLng).icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.history_moving_marker
                )
            )
        )?.let { markersList.add(it) }
    }

    private fun cancelResult() {
        val intent = Intent()
        // Returns an empty intent with RESULT_CANCELED, so the caller gets no KEY_COORDINATES
        // extra.
        setResult(RESULT_CANCELED, intent)
        finish()
    }
}
