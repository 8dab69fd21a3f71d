/*
 * Receives a status icon from Glide and, once it is ready, adds a marker titled with the status
 * text at that status item's coordinates on the fragment's map. The new marker is then stored in
 * the fragment's status marker list.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.map

import android.aldevio.com.gpswoxclientv3.models.history.Item
import android.aldevio.com.gpswoxclientv3.models.history.ItemX
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Glide is asked for the bitmap at 76 by 76 pixels.
 */
class HistoryMapFragmentAddStatusMarkerClosure1x1(private val statusMarker: ItemX, private val fragment: HistoryMapFragment, private val status: Item) : CustomTarget<Bitmap>(76, 76) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val lat = statusMarker.lat
        val lng = statusMarker.lng

        // An item missing either coordinate gets no marker and no list entry.
        if (lat != null && lng != null) {
            val marker = fragment.mGoogleMap.addMarker(
                MarkerOptions()
                    .title(status.show)
                    .position(LatLng(lat.toDouble(), lng.toDouble()))
                    .icon(BitmapDescriptorFactory.fromBitmap(resource))
            )
            // addMarker may return null, and only markers it actually returned are kept in the
            // list.
            if (marker != null) {
                fragment.statusMarkersOnMapList.add(marker)
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
