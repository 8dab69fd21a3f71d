/*
 * Shows tracked devices, geofences, points of interest and notification locations on a Google map,
 * and passes the user's taps to a view model shared with the activity. The map view is created and
 * resumed in onCreateView and loaded asynchronously. Only when onMapReady runs does the fragment
 * register its LiveData observers and ask for geofences and devices, so every observer can rely on
 * mGoogleMap being set. State flows both ways: observers redraw clusters, polygons, markers and
 * tails when the shared model emits, while map, cluster and button taps write selection and
 * navigation state back into it. The fragment-scoped view model keeps the geofence and
 * point-of-interest map objects so they can later be hidden or removed.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentMapBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainFragmentsSharedViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MapFragmentViewModel
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.geofences.FinalGeofence
import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence
import android.aldevio.com.gpswoxclientv3.models.geofences.GeofenceWithText
import android.aldevio.com.gpswoxclientv3.models.notifications.Event
import android.aldevio.com.gpswoxclientv3.models.poi.userPois.MapIcon
import android.aldevio.com.gpswoxclientv3.utils.adapters.MapInfoViewAdapter
import android.aldevio.com.gpswoxclientv3.utils.helpers.LocationHelper
import android.aldevio.com.gpswoxclientv3.utils.map.MarkerObjectRender
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.floor

class MapFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMapClickListener {

    private lateinit var binding: FragmentMapBinding
    lateinit var mapFragmentViewModel: MapFragmentViewModel
    lateinit var sharedViewModel: MainFragmentsSharedViewModel
    /**
     * Nullable so onDestroyView can drop it; the lifecycle forwarders use safe calls and do
     * nothing once it is null.
     */
    private var mMapView: MapView? = null
    lateinit var mGoogleMap: GoogleMap
    /**
     * Set in onMapReady; setMapType ignores any request that arrives while it is still false.
     */
    private var isMapReady = false
    /**
     * Records the last tail request: showTail sets it to true and hideTails sets it to false.
     */
    var showTail = false
    /**
     * Only one notification marker is kept at a time. hideNotificationMarker removes it before a
     * new one is added, and its isInitialized check covers the case where no marker was ever
     * created.
     */
    private lateinit var notificationMarker: Marker
    private lateinit var notificationMarkerPosition: LatLng

    val TAG = "MapFragment"

    /**
     * Created on the first device-list emission, which happens after the map is ready, because it
     * needs mGoogleMap.
     */
    private lateinit var clusterManager: ClusterManager<Device>
    /**
     * Devices whose tails were drawn last. preparePolylineTails removes each of their polylines
     * and empties this list before new tails are drawn.
     */
    var previosDevicesList = mutableListOf<Device>()
    /**
     * Active devices from the latest marker-list emission. It starts empty, so showTail can run
     * before any emission.
     */
    private var deviceList: List<Device> = ArrayList<Device>()

    /**
     * True until the camera has been fitted to the devices once, so later device updates do not
     * move a camera the user has already positioned.
     */
    private var firstAutoZoom = true

    companion object {
        /**
         * Request code passed to requestPermissions when fine location is not yet granted.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 1

        fun newInstance(): MapFragment {
            return MapFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapBinding.inflate(inflater, container, false)

        mMapView = binding.mapView
        // MapView needs its lifecycle calls forwarded by hand. onCreate with the saved state must
        // run before getMapAsync, which later calls this fragment's onMapReady.
        mMapView!!.onCreate(savedInstanceState)
        mMapView!!.onResume()
        mMapView!!.getMapAsync(this)

        // The listeners read sharedViewModel, which is assigned in onActivityCreated. That runs
        // after onCreateView, so the model is only used once a button is actually tapped.
        setNavigationButtonsClicksListeners()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        // The map is paused before the fragment itself, the reverse of the resume order.
        mMapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The map view is destroyed and then dropped, so later forwarded calls such as onLowMemory
        // skip it.
        mMapView?.onDestroy()
        mMapView = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView?.onLowMemory()
    }

    /**
     * Each button only reports its own view id to the shared model. The notifications button's
     * listener is replaced later by setNotifButtonStateObserver.
     */
    private fun setNavigationButtonsClicksListeners() {
        binding.fabMapType.setOnClickListener {
            sharedViewModel.setOnNavigationButtonClick(binding.fabMapType.id)
        }
        binding.fabNavigationDrawer.setOnClickListener {
            sharedViewModel.setOnNavigationButtonClick(binding.fabNavigationDrawer.id)
        }
        binding.fabNotificationsDrawer.setOnClickListener {
            sharedViewModel.setOnNavigationButtonClick(binding.fabNotificationsDrawer.id)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This model is scoped to the activity, so its state is shared with other fragments of
        // that activity; the second model lives only as long as this fragment.
        sharedViewModel =
            ViewModelProviders.of(requireActivity()).get(MainFragmentsSharedViewModel::class.java)
        mapFragmentViewModel = ViewModelProviders.of(this).get(MapFragmentViewModel::class.java)
    }


    override fun onMapReady(googleMap: GoogleMap) {
        // The my-location layer is enabled only if fine location is already granted; otherwise the
        // permission is requested and the layer stays off for this call.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }

        // The flag and the map reference are set before any observer is registered, because
        // setMapType and the observers read them.
        isMapReady = true
        mGoogleMap = googleMap

        // Caps how far the user can zoom in.
        mGoogleMap.maxZoomPreference = 20.06471f
        mGoogleMap.apply {
            uiSettings.isCompassEnabled = false
            setOnMapClickListener(this@MapFragment)
        }
        prepareMapControls(mGoogleMap)
        mGoogleMap.setInfoWindowAdapter(MapInfoViewAdapter(context))
        mGoogleMap.uiSettings.isMapToolbarEnabled = false
        // Tapping an info window on a device or point marker reveals the directions button for
        // that position. Notification markers are tagged with an Event and do not trigger it.
        mGoogleMap.setOnInfoWindowClickListener {
            if (it.tag !is Event) {
                val current = it.position
                showDirectionButton(current)
            }
        }

        // Observers are registered before fetching, so the fetch results reach them.
        setObservers()
        fetchData()
    }

    /**
     * Opens the position in an external map app through a geo URI limited to the named package.
     * For example, 51.5, -0.12 becomes geo:51.5,-0.12?q=51.5,-0.12?z=8.
     */
    private fun openAddress(position: LatLng) {
        val gmmIntentUri =
            Uri.parse("geo:" + position.latitude + "," + position.longitude + "?q=" + position.latitude + "," + position.longitude + "?z=8")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.`package` = "com.google.android.apps.maps"
        startActivity(mapIntent)
    }

    /**
     * Each call replaces the click listener, so the button always opens the most recently tapped
     * position.
     */
    private fun showDirectionButton(position: LatLng) {
        binding.fabDirections.show()
        binding.fabDirections.setOnClickListener {
            openAddress(position)
        }
    }

    private fun fetchData() {
        sharedViewModel.fetchGeofences()
        sharedViewModel.fetchDevices()
    }

    /**
     * A tap on the map clears all selection state: the notification marker, the bottom navigation,
     * the selected device, the selected event and the directions button.
     */
    override fun onMapClick(latLng: LatLng) {
        hideNotificationMarker()
        sharedViewModel.showBottomNavigation(false)
        sharedViewModel.setSelectedDevice(null)
        sharedViewModel.setNotificationClick(null)
        hideDirectionsButton()
    }

    fun hideDirectionsButton() {
        binding.fabDirections.hide()
    }

    private fun setObservers() {
        sharedViewModel.mapType.observe(viewLifecycleOwner, Observer {
            setMapType(it)
        })
        setNotificationClickObserver()
        setErrorMessageObserver()
        setGeofencesObserver()
        setGeofenceWithTextObserver()
        setGeofencesVisabilityObserver()

        setDevicesObserver()
        setMarkersObserver()
        setOnDeviceSelectObserver()
        setNotifButtonStateObserver()

        setPoisObserver()

        setTailObserver()
        // Points of interest are fetched after setPoisObserver is registered, so their list
        // reaches it.
        sharedViewModel.fetchUserPois()

    }

    private fun setPoisObserver() {
        // Only a non-empty list leads to a status observer. Each such emission registers another
        // observer on the status LiveData, and each one holds the list it was given.
        sharedViewModel.observePoisList().observe(viewLifecycleOwner, Observer {
            if (it != null && it.size > 0) {
                setPoisStatusObserver(it)
            }
        })
    }

    private fun setTailObserver() {
        sharedViewModel.observeTailStatus().observe(viewLifecycleOwner, Observer {
            if (it) {
                showTail()
            } else {
                hideTails()
            }
        })
    }

    private fun setPoisStatusObserver(list: List<MapIcon>) {
        // When the status is true, markers are added for the captured list. When it is false, the
        // markers stored in the fragment view model are removed.
        sharedViewModel.observePoisStatus().observe(viewLifecycleOwner, Observer {
            if (it) {
                showPois(list)
            } else {
                hidePois()
            }
        })
    }

    private fun hideTails() {
        showTail = false
        // Passing null removes the old polylines and starts the drawing job with no devices.
        preparePolylineTails(null)
    }

    private fun showTail() {
        showTail = true
        if (deviceList != null) {
            preparePolylineTails(deviceList)
        }
    }

    private fun hidePois() {
        // Markers are removed from the map before the stored list is replaced by an empty one.
        for (marker : Marker in mapFragmentViewModel.getPoisMarkerList()){
            marker.remove()
        }
        mapFragmentViewModel.setPoisMarkersList(mutableListOf())
    }

    /**
     * Items whose coordinates LocationHelper cannot turn into a LatLng are skipped, and a null
     * from addMarker is not kept. The stored list therefore holds only markers that are on the
     * map, and it replaces the previous list rather than extending it.
     */
    private fun showPois(list: List<MapIcon>) {
        val markersList: MutableList<Marker> = mutableListOf()
        for (item in list) {
            val latLng = LocationHelper.getLatLngFromCoordinates(item.coordinates)
            latLng?.let {
                val marker = mGoogleMap.addMarker(
                    MarkerOptions()
                        .title(item.name)
                        .position(latLng)
                        .icon(item.iconBitmapDescriptor)
                )
                marker?.let {
                    markersList.add(it)
                }
            }
        }
        mapFragmentViewModel.setPoisMarkersList(markersList)
    }

    private fun setNotifButtonStateObserver() {
        // Observed with the fragment itself as owner, not viewLifecycleOwner. When true, the
        // notifications button becomes a close button that clears the selected device and hides
        // the bottom navigation. When false, the label is hidden and the button opens the
        // notifications drawer again.
        sharedViewModel.observeBottomNavigationStatus().observe(this, Observer {
            if (it) {
                binding.fabNotificationsDrawer.setImageResource(R.drawable.ic_close_black)
                binding.fabNotificationsDrawer.setOnClickListener {
                    sharedViewModel.setSelectedDevice(null)
                    sharedViewModel.showBottomNavigation(false)
                }
                hideDirectionsButton()

            } else {
                hideMarkerName()
                binding.fabNotificationsDrawer.setImageResource(R.drawable.ic_notifications_primary)
                binding.fabNotificationsDrawer.setOnClickListener {
                    sharedViewModel.setOnNavigationButtonClick(binding.fabNotificationsDrawer.id)
                }
            }
        })
    }

    private fun setOnDeviceSelectObserver() {
        // Every selection change hides the directions button. A non-null device opens the bottom
        // navigation, shows its label and zooms to level 16 at its coordinates; null only hides
        // the label.
        sharedViewModel.observeSelectedDevice().observe(viewLifecycleOwner, Observer {
            hideDirectionsButton()
            if (it != null) {
                sharedViewModel.showBottomNavigation(true)
                showMarkerNameAndSpeed(it.name, it.speed, it.distance_unit_hour)
                zoomIn(LatLng(it.lat, it.lng))
            } else {
                hideMarkerName()
            }
        })
    }

    private fun setMarkersObserver() {
        sharedViewModel.observeDevicesListForMarkers().observe(viewLifecycleOwner, Observer {
            // The cluster manager is created once and reused. On each emission it gets a new
            // renderer and its items are cleared before the new ones are added.
            if (!::clusterManager.isInitialized) {
                clusterManager = ClusterManager(context, mGoogleMap)
            } else {
                clusterManager.clearItems()
            }
            clusterManager.renderer =
                MarkerObjectRender(context, mGoogleMap, clusterManager)
            clusterManager.clearItems()
            // The map's camera-idle and marker-click events are routed to the cluster manager, so
            // it reclusters after camera moves and calls its own click listeners.
            mGoogleMap.setOnCameraIdleListener(clusterManager)
            mGoogleMap.setOnMarkerClickListener(clusterManager)

            // Only devices whose device_data.active equals 1 are kept; a device with null
            // device_data is dropped.
            deviceList =
                it.filter { device -> device.device_data?.active == 1 }.toMutableList()

            // Tails are rebuilt from the active list on every emission.
            preparePolylineTails(deviceList)

            // Devices with a latitude of exactly 0.0 are left out of the clusters, although they
            // were still passed to the tail drawing above.
            val filtredDevicesList =
                deviceList.filter { device -> device.lat != 0.0 }.toMutableList()

            clusterManager.addItems(filtredDevicesList)
            clusterManager.cluster()

            // A cluster tap zooms one whole level in towards the cluster's position over 300 ms.
            // At zoom 12.4 the target is floor(13.4) = 13. Returning true suppresses the default
            // handling.
            clusterManager.setOnClusterClickListener { cluster ->
                cluster.position?.let {
                    mGoogleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            it,
                            floor((mGoogleMap.cameraPosition.zoom + 1).toDouble()).toFloat()
                        ), 300, null
                    )
                }
                return@setOnClusterClickListener true
            }
            // A device tap only updates the shared selection; the selection observer does the
            // zooming and labelling.
            clusterManager.setOnClusterItemClickListener {
                sharedViewModel.setSelectedDevice(it)
                return@setOnClusterItemClickListener true
            }


            // Fitting the camera needs both coordinates to be non-zero. A device at (0.0, 30.5) is
            // clustered but not used here.
            val finalList = deviceList.filter {
                it.lng != 0.0 && it.lat != 0.0
            }

            if (finalList.isNotEmpty()) {
                if (finalList.size >= 1) {
                    // Fits the camera once to the bounds of all positioned devices, using the full
                    // screen size and a padding of 10% of the screen width: 108 px on a 1080 px
                    // wide screen.
                    if (firstAutoZoom) {
                        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
                        for (device in finalList) {
                            builder.include(device.position)
                        }

                        val bounds: LatLngBounds = builder.build()
                        val width = resources.displayMetrics.widthPixels
                        val height = resources.displayMetrics.heightPixels
                        val padding =
                            (width * 0.10).toInt() // offset from edges of the map 10% of screen width
                        val cu: CameraUpdate =
                            CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
                        mGoogleMap.animateCamera(cu)
                        firstAutoZoom = false
                    }
                } else {
                    if (firstAutoZoom) {
                        val cu: CameraUpdate =
                            CameraUpdateFactory.newLatLngZoom(finalList[0].position, 8f)
                        mGoogleMap.animateCamera(cu)
                        firstAutoZoom = false
                    }
                }
            }
        })
        // New data for a device zooms to it and relabels it only while a device with a positive id
        // is selected. The unit comes from unit_of_distance here, not from distance_unit_hour.
        sharedViewModel.observeSelectedDeviceNewInfo().observe(viewLifecycleOwner, Observer {
            if (sharedViewModel.observeSelectedDevice().value != null) {
                if (sharedViewModel.observeSelectedDevice().value!!.id > 0) {
                    zoomIn(LatLng(it.lat, it.lng))
                    showMarkerNameAndSpeed(it.name, it.speed, it.unit_of_distance)
                }
            }
        })

        // An updated device replaces the entry with the same id and is appended at the end;
        // storing the list again triggers the marker observer to recluster. If no id matches,
        // minus(null) removes nothing and the device is simply added.
        sharedViewModel.deviceActive.observe(viewLifecycleOwner, Observer { device ->
            if (device != null) {
                if (sharedViewModel.observeDevicesListForMarkers().value != null) {
                    val currentDeviceList = sharedViewModel.observeDevicesListForMarkers().value
                    val item = currentDeviceList?.firstOrNull { device.id == it.id }
                    val newList = currentDeviceList?.minus(item)?.plus(device)
                    sharedViewModel.setDevicesMarkersList(newList!!.filterNotNull().toMutableList())
                }
            }
        })
    }

    /**
     * Shows the device name in the label card. Speed and unit are appended only when the speed is
     * positive and a unit is given. For km, mp, kph and mph in any letter case the speed is
     * truncated, so 57.8 with "kph" shows "Truck (57 kph)"; other units keep the decimals. A null
     * or blank name leaves the card unchanged.
     */
    private fun showMarkerNameAndSpeed(name: String?, speed: Double?, unitOfDistance: String?) {
        Log.d("showMarkerNameAndSpeed", "Function called with: name=$name, speed=$speed, unitOfDistance=$unitOfDistance")

        if (!name.isNullOrBlank()) {
            Log.d("showMarkerNameAndSpeed", "Name is not null or blank")

            if (speed != null && speed > 0 && !unitOfDistance.isNullOrBlank()) {
                Log.d("showMarkerNameAndSpeed", "Speed and unitOfDistance are valid")

                val numberToShow = when (unitOfDistance.lowercase(Locale.ROOT)) {
                    "Km", "MP", "km", "mp", "kph", "mph" -> speed.toInt().toString() // Convert to int to remove decimal if it exists
                    else -> speed.toString() // Show as is for other units
                }

                binding.tvMarkerName.text = "$name ($numberToShow $unitOfDistance)"
                Log.d("showMarkerNameAndSpeed", "Displayed: $name ($numberToShow $unitOfDistance)")
            } else {
                Log.d("showMarkerNameAndSpeed", "Speed or unitOfDistance is invalid, only displaying name")
                binding.tvMarkerName.text = name // Only display name if speed or unit of distance is not valid or missing
            }

            Log.d("showMarkerNameAndSpeed", "Setting visibility to VISIBLE")
            binding.cvMarkerNameContainer.visibility = View.VISIBLE
        } else {
            Log.d("showMarkerNameAndSpeed", "Name is null or blank, skipping")
        }
    }

    private fun hideMarkerName() {
        // INVISIBLE, not GONE, so the card keeps its space in the layout.
        binding.cvMarkerNameContainer.visibility = View.INVISIBLE
    }

    private fun preparePolylineTails(devicesList: List<Device>?) {
        // Old polylines are removed on the calling thread before the new drawing job starts.
        if (previosDevicesList.isNotEmpty()) {
            for (device in previosDevicesList) {
                device.polyline?.remove()
            }
            previosDevicesList.clear()
        }

        // The job runs on the IO dispatcher in a new scope that is not tied to the fragment's
        // lifecycle. It receives the list, which may be null, and this fragment.
        CoroutineScope(Dispatchers.IO).launch(block = MapFragmentPreparePolylineTailsClosure2(devicesList, this))
    }

    private fun setDevicesObserver() {
        // The observer body is empty, so device call results cause no change here.
        sharedViewModel.getDevicesCallResult().observe(viewLifecycleOwner, Observer {
        })
    }

    private fun setGeofencesVisabilityObserver() {
        // Applies the shared visibility to every stored polygon and its text marker. Nothing
        // happens while the stored list is null.
        sharedViewModel.geofencesStatus().observe(viewLifecycleOwner, Observer {
            Log.d("MapFragment", "Geofences visibility status observed: $it")

            mapFragmentViewModel.getGeofencesFinalList()?.forEach { finalGeofence ->
                Log.d(
                    "MapFragment",
                    "Updating visibility for geofence: ${finalGeofence.actualGeofence.id} - Setting visibility to: $it"
                )

                finalGeofence.actualGeofence.isVisible = it
                finalGeofence.actualPolygonText.isVisible = it
            }

            Log.d("MapFragment", "Geofence visibility updated for all items.")
        })

        // The tails status is only logged here; tails are toggled through observeTailStatus.
        sharedViewModel.tailsStatus().observe(viewLifecycleOwner, Observer {
            Log.d("MapFragment", "Tails visibility status observed: $it")
        })
    }

    private fun setGeofenceWithTextObserver() {
        // Adds each geofence with more than two points as a polygon plus a text marker tagged with
        // its source item; shapes with fewer points are skipped. New shapes take the current
        // shared visibility, or visible if none is set yet. The growing list is stored after each
        // addition.
        mapFragmentViewModel.getGeofencesWithText().observe(viewLifecycleOwner, Observer { list ->
            val finalList = mutableListOf<FinalGeofence>()
            list.forEach { geofeneceItem ->
                if (geofeneceItem.polygone.points.size > 2) {
                    val actualGeofence = mGoogleMap.addPolygon(geofeneceItem.polygone)
                    val actualPolygonText = mGoogleMap.addMarker(geofeneceItem.markerAsText)
                    actualPolygonText?.tag = geofeneceItem
                    val item = FinalGeofence(actualGeofence, actualPolygonText!!)

                    // Apply the current shared visibility state to the new geofence
                    val status = sharedViewModel.geofencesStatus().value
                    if (status != null) {
                        item.actualGeofence.isVisible = status
                        item.actualPolygonText.isVisible = status
                    } else {
                        item.actualGeofence.isVisible = true
                        item.actualPolygonText.isVisible = true
                    }

                    finalList.add(item)
                    mapFragmentViewModel.setGeofencesList(finalList)
                }
            }
        })
    }

    private fun setErrorMessageObserver() {
        sharedViewModel.errorMessage().observe(viewLifecycleOwner, Observer {
            context?.let { it1 -> Toast.makeText(it1, it, Toast.LENGTH_SHORT).show() }
        })
    }

    private fun setGeofencesObserver() {
        // Turns raw geofences into polygon and text options. Only active geofences (active equals
        // 1) with non-empty coordinates are kept, and only while the fragment view model holds no
        // final list, so drawn geofences are not converted again. The result, which may be empty,
        // is stored and feeds setGeofenceWithTextObserver.
        sharedViewModel.geofences().observe(viewLifecycleOwner, MapFragmentSamAndroidxLifecycleObserverClosure0 { list: List<Geofence>? ->
            Log.d(TAG, "Geofences observed: $list")

            val finalList = mutableListOf<GeofenceWithText>()

            list!!.forEach { gef ->
                Log.d(TAG, "Processing geofence: $gef")

                if (list != null && mapFragmentViewModel.getGeofencesFinalList() == null) {
                    val coordinates = gef.coordinates
                    if (!coordinates.isNullOrEmpty()) {
                        val active = gef.active

                        if (active != null && active == 1) {
                            val geofenceItem = prepareGeofences(gef)
                            finalList.add(geofenceItem)
                            return@forEach
                        }
                    }
                }
                Log.d(TAG, "Skipped geofence: $gef")
            }

            mapFragmentViewModel.setGeofencesWithTextList(finalList)
            Log.d(TAG, "Final size list of geofences set: ${finalList.size}")
        })
    }

    private fun prepareGeofences(gef: Geofence): GeofenceWithText {
        // Coordinates are non-null here because the caller checks them before calling.
        val latLngBoundsList = LocationHelper.parseCoordinatesJson(gef.coordinates!!)
        val polygonTextMarkerOptions =
            LocationHelper.getPolygonTextMarkerOptions(gef, latLngBoundsList)
        val polygonOptions = LocationHelper.getPolygonOptions(gef, latLngBoundsList)
        return GeofenceWithText(polygonOptions, polygonTextMarkerOptions)
    }

    private fun setNotificationClickObserver() {
        // Each event emission clears the directions button and the previous notification marker. A
        // new marker is added only when both coordinates parse and neither is 0.0. Its Event tag
        // makes the info-window handler ignore it.
        sharedViewModel.selectedEvent.observe(viewLifecycleOwner, Observer { notification ->
            hideDirectionsButton()
            hideNotificationMarker()
            if (notification != null) {

                val lat = notification.latitude?.toDouble()
                val lng = notification.longitude?.toDouble()
                val name = notification.name
                if (lat != null && lng != null && lat != 0.0 && lng != 0.0) {
                    notificationMarkerPosition = LatLng(lat, lng)

                    val icon = BitmapDescriptorFactory.fromResource(R.drawable.test_marker)
                    notificationMarker = mGoogleMap.addMarker(
                        MarkerOptions()
                            .position(notificationMarkerPosition)
                            .title(name)
                            .snippet(name)
                            .icon(icon)
                    )!!
                    notificationMarker.tag = notification
                    zoomIn(notificationMarker)
                }
            }
        })
    }

    private fun hideNotificationMarker() {
        hideDirectionsButton()
        if (::notificationMarker.isInitialized) {
            notificationMarker.hideInfoWindow()
            notificationMarker.remove()
        }
    }

    private fun zoomIn(latLng: LatLng) {
        // Devices are shown at zoom level 16; the marker overload below uses level 10 for
        // notifications.
        val cu: CameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
        mGoogleMap.animateCamera(cu)
    }

    private fun zoomIn(marker: Marker) {
        val cu: CameraUpdate = CameraUpdateFactory.newLatLngZoom(marker.position, 10f)
        // The callback object receives the marker and this fragment and is handed to the camera
        // animation.
        mGoogleMap.animateCamera(cu, MapFragmentZoomInClosure(marker, this))
    }

    private fun zoomOut(latLng: LatLng) {
        val cu: CameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
        mGoogleMap.animateCamera(cu)
    }

    private fun prepareMapControls(googleMap: GoogleMap) {
        // The plus and minus buttons change the zoom by one level on the map passed in from
        // onMapReady.
        binding.fabPlus.setOnClickListener {
            googleMap.animateCamera(CameraUpdateFactory.zoomIn())
        }
        binding.fabMinus.setOnClickListener {
            googleMap.animateCamera(CameraUpdateFactory.zoomOut())
        }
    }

    /**
     * Maps the shared map type code to a map type. Codes 1 and 5 both use the normal type and
     * differ only in the raw style loaded; any other value, including null, changes nothing. Calls
     * made before the map is ready are ignored.
     */
    private fun setMapType(integer: Int?) {
        if (isMapReady) {
            when (integer) {
                1 -> {
                    mGoogleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    mGoogleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(),
                            R.raw.normal_map_style
                        )
                    )
                }
                2 -> {
                    mGoogleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                }
                3 -> {
                    mGoogleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                }
                4 -> {
                    mGoogleMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
                }
                5 -> {
                    mGoogleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    mGoogleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(),
                            R.raw.dark_map_style
                        )
                    )
                }
            }
        }
    }
}
