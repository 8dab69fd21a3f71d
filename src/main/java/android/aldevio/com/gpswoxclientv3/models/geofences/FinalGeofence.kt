/*
 * Keeps a live map Polygon and its paired Marker together so both can be handled as one geofence.
 */
package android.aldevio.com.gpswoxclientv3.models.geofences

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

class FinalGeofence (actualGeofence : Polygon, actualPolygonText : Marker){

    val actualGeofence : Polygon;
    val actualPolygonText : Marker

    init {
        this.actualGeofence = actualGeofence;
        this.actualPolygonText = actualPolygonText;
    }
}
