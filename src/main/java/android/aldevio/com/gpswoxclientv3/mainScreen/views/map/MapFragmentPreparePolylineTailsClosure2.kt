/*
 * Builds a tail polyline for each device off the main thread, records each device in the
 * fragment's previosDevicesList, then adds the prepared polylines to the map. The options are
 * stored on each Device, so the second loop can find them and keep the Polyline the map returns.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.map

import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MapFragmentPreparePolylineTailsClosure2(
    private val devicesList: List<Device>?,
    private val fragment: MapFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        devicesList?.forEach { device ->

            if (device.tail.size > 2) {
                // Points missing lat or lng are dropped, so the polyline can have fewer points
                // than the tail.
                val polylinePositions = device.tail.filter {
                    it.lat != null && it.lng != null
                }.map {
                    LatLng(it.lat!!.toDouble(), it.lng!!.toDouble())
                }

                val tailColor = device.device_data?.tail_color
                val color = if (tailColor != null) {
                    // Color.parseColor throws IllegalArgumentException for a color string it does
                    // not recognise, which ends this loop.
                    Color.parseColor(tailColor)
                } else
                    Color.GREEN

                val p = PolylineOptions().width(5f).color(color)

                // When showTail is false, the options keep their width and color but have no
                // points, so the polyline added later is empty.
                polylinePositions.forEach { item ->
                    if (fragment.showTail) p.add(item)
                }


                device.polylineOptions = p

            }

            // Every device is added here, whether or not it got a tail.
            fragment.previosDevicesList.add(device)
        }


        // Polylines are added to the map on the main thread
        withContext(Dispatchers.Main){
            devicesList?.forEach {
                it.polylineOptions?.let { p ->
                    it.polyline = fragment.mGoogleMap.addPolyline(p)
                }
            }
        }

    }
}
