/*
 * Draws each Device cluster item as a flat, centred marker that uses the device's own icon and
 * title, and tags the finished marker with its device. The clustering library calls
 * onBeforeClusterItemRendered to fill in the options before the marker is created, and
 * onClusterItemRendered after it exists.
 */
package android.aldevio.com.gpswoxclientv3.utils.map

import android.content.Context
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class MarkerObjectRender(context: Context?, map: GoogleMap, clusterManager: ClusterManager<Device>):
    DefaultClusterRenderer<Device>(context, map, clusterManager) {

    private val MARKER_DIMENSION = 48
    private var iconGenerator: IconGenerator
    private var markerImageView: ImageView

    init {
        iconGenerator = IconGenerator(context)
        markerImageView = ImageView(context)
        // Layout params are in pixels, so the image view is 48 by 48 pixels whatever the screen
        // density.
        markerImageView.layoutParams = ViewGroup.LayoutParams(MARKER_DIMENSION, MARKER_DIMENSION)

        iconGenerator.setContentView(markerImageView)
    }



    override fun onBeforeClusterItemRendered(item: Device?, markerOptions: MarkerOptions?) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        markerOptions?.icon(item?.iconBitmapDescriptor)
        markerOptions?.title(item?.title)
        markerOptions?.anchor(0.5f, 0.5f)
        markerOptions?.flat(true)
    }

    override fun onClusterItemRendered(clusterItem: Device?, marker: Marker?) {
        super.onClusterItemRendered(clusterItem, marker)
        // Storing the device in the tag lets code that receives only the Marker, such as a click
        // listener, get the Device back.
        marker?.tag = clusterItem
    }
}
