/*
 * Camera-animation callback. Whether the zoom finishes or is cancelled, it shows the marker's info
 * window and asks the fragment to hide its directions button.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MapFragmentZoomInClosure internal constructor(private val marker: Marker, private val fragment: MapFragment): GoogleMap.CancelableCallback {
    override fun onFinish() {
        marker.showInfoWindow()
        fragment.hideDirectionsButton()
    }

    override fun onCancel() {
        marker.showInfoWindow()
        fragment.hideDirectionsButton()
    }
}
