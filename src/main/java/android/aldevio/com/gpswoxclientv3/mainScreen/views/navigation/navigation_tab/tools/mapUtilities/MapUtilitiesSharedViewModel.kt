/*
 * Keeps a point to show and a ruler-style distance for map tools, both published through LiveData.
 * Submitted markers pile up in a list, and from the second one on, each submission measures the
 * straight-line distance from the first marker to the latest and posts it as text. Clearing
 * removes the markers from the map, empties the list and posts null.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapUtilities

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MapUtilitiesSharedViewModel : ViewModel() {

    private val showPoint = MutableLiveData<LatLng>()
    private val distance = MutableLiveData<String>()

    fun setShowPointCoordinates(position: LatLng?) {
        // Assigning value must happen on the main thread, and a null position is passed on to
        // observers as is.
        showPoint.value = position
    }

    fun observeShowPointValue(): MutableLiveData<LatLng> {
        return showPoint
    }


    private val markersList = mutableListOf<Marker>()

    fun submitMarkerForRoller(marker: Marker) {
        markersList.add(marker)
        // Only the first and last markers count, so middle markers add nothing to the distance.
        if (markersList.size >= 2) {
            calculateDistanceAndSetValue(markersList)
        }
    }

    private fun calculateDistanceAndSetValue(markersList: List<Marker>) {
        val list: MutableList<LatLng> = markersList.map {
            it.position
        } as MutableList<LatLng>

        val start: LatLng = list.first()
        val end: LatLng = list.last()

        val locationA = Location("")
        val locationB = Location("")

        locationA.latitude = start.latitude
        locationA.longitude = start.longitude

        locationB.latitude = end.latitude
        locationB.longitude = end.longitude

        // distanceTo gives meters as a Float, so 1234.5 becomes "1234.5 meters" with no rounding.
        val distanceInMeters: Float = locationA.distanceTo(locationB)
        val returnValue: String = distanceInMeters.toString() + " meters"
        setDistance(returnValue)
    }

    private fun setDistance(dist: String?) {
        distance.value = dist
    }

    fun observeDistance(): MutableLiveData<String> {
        return distance
    }

    fun clearMarkers() {
        markersList.forEach { marker ->
            marker.remove()
        }
        markersList.clear()
        // Posting null tells distance observers that no measurement remains.
        setDistance(null)
    }



}
