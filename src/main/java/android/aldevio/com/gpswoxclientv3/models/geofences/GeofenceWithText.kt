/*
 * Holds option builders for a geofence polygon and its text marker; options draw nothing until
 * they are passed to a map.
 */
package android.aldevio.com.gpswoxclientv3.models.geofences

import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions

class GeofenceWithText (polygone : PolygonOptions, markerAsText : MarkerOptions){

    val polygone : PolygonOptions;

    val markerAsText : MarkerOptions;

    init {
        this.polygone = polygone;
        this.markerAsText = markerAsText;
    }
}
