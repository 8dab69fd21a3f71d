/*
 * Draws a vehicle's history route on a Google Map held in a MapView and replays it with a moving
 * marker. onViewCreated binds the view and requests the map asynchronously. Observers are attached
 * only after both onActivityCreated and onMapReady have run, in whichever order they arrive. Each
 * timeline update then draws status markers, a polyline, direction arrows and a zoom for every
 * segment. It also rebuilds play, pause, stop and speed controls, whose click listeners share
 * state with an animation runnable through AtomicReferences.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.map

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentHistoryMapBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.HistoryDetailsViewModel
import android.aldevio.com.gpswoxclientv3.models.history.Item
import android.aldevio.com.gpswoxclientv3.models.history.ItemX
import android.aldevio.com.gpswoxclientv3.utils.map.IconHelper
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.atomic.AtomicReference

import net.prirara.shpref.ShPref

@AndroidEntryPoint
class HistoryMapFragment :
    Hilt_HistoryMapFragment(R.layout.fragment_history_map),
    OnMapReadyCallback {
    private val TAG = "HistoryMapFragment"
    /**
     * Read once, when the fragment instance is constructed, and appended to every speed shown by
     * updateText.
     */
    private val speedUnit = ShPref.getString("speed_unit_selected", "kph")
    private var isActivityCreated = false
    private var _binding: FragmentHistoryMapBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Binding is accessed before initialization or after destruction.")
    internal lateinit var mGoogleMap: GoogleMap
    private val sharedViewModel: HistoryDetailsViewModel by activityViewModels()
    /**
     * zoomToSelectedRouteItem searches these markers by the Item stored in each marker's tag,
     * matching on rawTime.
     */
    internal val statusMarkersOnMapList = mutableListOf<Marker>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHistoryMapBinding.bind(view)
        // A MapView needs its host's lifecycle forwarded by hand; getMapAsync later delivers the
        // map to onMapReady.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.onResume()
        binding.mapView.getMapAsync(this)
        // These listeners dereference mGoogleMap, so zoom buttons work only once onMapReady has
        // assigned it.
        setMapControls()
    }

    override fun onResume() {
        super.onResume()
        _binding?.mapView?.onResume()
    }

    override fun onPause() {
        _binding?.mapView?.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        _binding?.mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        // The MapView is destroyed while the binding still exists; the binding is cleared only
        // afterwards.
        _binding?.mapView?.onDestroy()
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Whichever of this method and onMapReady runs second attaches the observers. If the map
        // is already set, observers are posted here; otherwise the flag tells onMapReady to post
        // them.
        if (::mGoogleMap.isInitialized) {
            Handler().postDelayed({ setObservers() }, 200)
        } else {
            isActivityCreated = true
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        if (isActivityCreated) {
            Handler().postDelayed({ setObservers() }, 100)
        }
    }

    private fun setMapControls() {
        binding.apply {
            fabPlus.setOnClickListener {
                mGoogleMap.animateCamera(CameraUpdateFactory.zoomIn())
            }
            fabMinus.setOnClickListener {
                mGoogleMap.animateCamera(CameraUpdateFactory.zoomOut())
            }
        }
    }

    private fun setObservers() {
        sharedViewModel.observeItemsForTimeline().observe(viewLifecycleOwner) { items ->
            items?.let { prepareMarkersAndPolys(it) }
        }

        sharedViewModel.observeSelectedRouteItem().observe(viewLifecycleOwner) { item ->
            item?.let { zoomToSelectedRouteItem(it) }
        }
    }

    /**
     * The animation list accumulates across all segments, and the controls are rebuilt after each
     * one. Because setOnClickListener replaces earlier listeners, the last call wins. With
     * segments of 3 and 4 valid points, the calls see 3 and then 7 positions, so playback covers
     * all 7.
     */
    private fun prepareMarkersAndPolys(items: List<Item>) {
        val allMarkerAnimationDates = mutableListOf<AllMarkersAnimationItem>()
        items.forEach { item ->

            item.items.firstOrNull()?.let { firstItem ->
                addStatusMarker(item, firstItem)
            }

            val polylineOptions = PolylineOptions()
            polylineOptions.color(getColor(R.color.primary))
            polylineOptions.width(8f)

            item.items.forEachIndexed { index, geoInfo ->
                val lat = geoInfo.lat
                val lng = geoInfo.lng

                if (lat != null && lng != null) {
                    val latLng = LatLng(lat.toDouble(), lng.toDouble())
                    polylineOptions.add(latLng)

                    allMarkerAnimationDates.add(AllMarkersAnimationItem(latLng, geoInfo))

                    // Direction arrow on every fifth point
                    if (index > 0 && index % 5 == 0) {
                        addDirectionArrow(latLng, geoInfo)
                    }

                    // The camera zooms only if the segment's last point has coordinates; with
                    // several segments, the last such zoom is the final camera move.
                    if (index == item.items.size - 1) {
                        zoomTo(13f, latLng)
                    }
                } else {
                    // Points missing either coordinate are left out of both the polyline and the
                    // animation list.
                    Log.w("NullLatLng", "Lat or Lng is null at index $index")
                }
            }
            prepareMarkerAnimationsControls(allMarkerAnimationDates)
            mGoogleMap.addPolyline(polylineOptions)
        }
    }

    private fun prepareMarkerAnimationsControls(allItemPositions: List<AllMarkersAnimationItem>?) {
        allItemPositions?.apply {
            var isRunning = false

            // Shared with the animation runnable, which advances the index and moves the marker
            val index = AtomicReference<Int?>(0)
            // Positions are copied at call time, so a later growth of the shared list does not
            // change these controls.
            val positions = allItemPositions.map { it.position }

            // Play starts from here. Pause moves it to the current index, and stop resets it to
            // the first position.
            var lastPosition = positions.firstOrNull()
            val marker = AtomicReference<Marker?>(null)
            val animationSpeed = AtomicReference<Int?>(2000)
            val mainHandler = Handler(Looper.getMainLooper())
            lateinit var runnable: Runnable

            runnable =
                HistoryMapFragmentPrepareMarkerAnimationsControlsAnimHandlerClosure1x1(
                    positions,
                    index,
                    marker,
                    this@HistoryMapFragment,
                    allItemPositions,
                    mainHandler,
                    animationSpeed,
                )

            binding.fabPlay.setOnClickListener {
                // With no positions, play does nothing.
                if (positions.isNotEmpty() && lastPosition != null) {
                    // Any earlier moving marker is removed first, so resuming after pause
                    // recreates a single marker at lastPosition.
                    marker.get()?.remove()
                    marker.set(
                        mGoogleMap.addMarker(
                            MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.history_moving_marker))
                                .position(lastPosition!!),
                        ),
                    )
                    mainHandler.post(runnable)
                    binding.llInfoContainer.visibility = View.VISIBLE
                    binding.fabPlay.isEnabled = false
                    isRunning = true
                }
            }

            binding.fabPause.setOnClickListener {
                if (isRunning) {
                    // Assumes the shared index is non-null and within positions.
                    lastPosition = positions[index.get()!!]
                    mainHandler.removeCallbacks(runnable)
                    binding.fabPlay.isEnabled = true
                    isRunning = false
                }
            }

            binding.fabStop.setOnClickListener {
                // Also works while paused, because the moving marker still exists then.
                if (isRunning || marker.get() != null) {
                    lastPosition = positions[0]
                    mainHandler.removeCallbacks(runnable)
                    marker.get()?.remove()
                    index.set(0)
                    binding.llInfoContainer.visibility = View.GONE
                    binding.fabPlay.isEnabled = true
                    binding.fabSpeed.isEnabled = true
                    // Resets speed to its starting value, matching the re-enabled speed button.
                    animationSpeed.set(2000)

                    isRunning = false
                }
            }

            binding.fabSpeed.setOnClickListener {
                if (isRunning) {
                    // Each tap while running lowers the shared value by 100, from 2000 down to
                    // 1000. Ten taps reach 1000, and the eleventh disables the button until stop
                    // re-enables it.
                    if (animationSpeed.get()!! > 1000) {
                        animationSpeed.set(animationSpeed.get()!! - 100)
                    } else {
                        binding.fabSpeed.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Shows the time and the speed with its unit for one replayed point.
     */
    internal fun updateText(item: ItemX) {
        binding.tvDeviceMomentDateTime.text = item.time
        binding.tvDeviceMomentSpeed.text = "${item.speed} $speedUnit"
    }

    private fun addDirectionArrow(
        latLng: LatLng,
        geoInfo: ItemX,
    ) {
        // Points with an empty course get no arrow; otherwise the course is parsed as a float and
        // passed to IconHelper with the vector drawable.
        if (geoInfo.course.isNotEmpty()) {
            mGoogleMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            IconHelper.getBitmapFromVectorDrawable(
                                requireContext(),
                                R.drawable.compass_small_sec,
                                geoInfo.course.toFloat(),
                            ),
                        ),
                    ),
            )
        }
    }

    private fun addStatusMarker(
        status: Item,
        statusMarker: ItemX,
    ) {
        // Uses the image whose id equals the segment's status; if none matches, no status marker
        // is added. Glide loads the bitmap asynchronously and hands it to the target built from
        // this point and segment.
        status.images.find { it.id == status.status }?.let { image ->
            val uri = Uri.parse(image.value)
            Glide
                .with(requireContext())
                .asBitmap()
                .load(uri)
                .into(HistoryMapFragmentAddStatusMarkerClosure1x1(statusMarker, this, status))
        }
    }

    private fun zoomToSelectedRouteItem(selectedItem: Item) {
        // Matches the selected Item to a marker through the Item stored in the marker's tag,
        // comparing rawTime.
        val item =
            statusMarkersOnMapList.find { marker ->
                val itemTag = marker.tag as? Item
                itemTag != null && itemTag.rawTime == selectedItem.rawTime
            }

        item?.let {
            val markerPosition = it.position
            zoomTo(15f, markerPosition)
            // The observer ignores null, so clearing the selection stops it from being applied
            // again. If no marker matched, the selection is kept.
            sharedViewModel.selectedRouteItem(null)
        }
    }

    internal fun zoomTo(
        zoomLevel: Float,
        position: LatLng,
    ) {
        // Animates the camera to the given point and zoom level; callers use 13 for a segment end
        // and 15 for a selected status marker.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoomLevel))
    }

    private fun getColor(i: Int) = ContextCompat.getColor(requireContext(), i)

    /**
     * Pairs each drawn position with its source point so the replay can move the marker and show
     * that point's details.
     */
    data class AllMarkersAnimationItem(val position: LatLng, val item: ItemX)
}
