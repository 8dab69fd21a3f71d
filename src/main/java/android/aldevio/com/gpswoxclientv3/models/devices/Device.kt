/*
 * Stores one tracked device as a Room row in individual_devices_table, keyed by id, and serves it
 * to the maps clustering library as a ClusterItem. Title and snippet both return the name, or an
 * empty string when the name is null. Position is built from lat and lng on every call. The
 * compare method checks a small set of fields to tell whether a device's displayed state has
 * changed.
 */
package android.aldevio.com.gpswoxclientv3.models.devices

import android.aldevio.com.gpswoxclientv3.utils.networking.DoubleOrInt

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterItem

/**
 * Model of MAP markers. Also in the model class MAP markers extend ClusterItem so it gets markers
 * clustering functionality.
 */

@Entity(tableName = "individual_devices_table")
class Device : ClusterItem {
    @PrimaryKey
    var id: Int = 0
    var name: String? = null
    var timestamp: Long = 0
    var lat: Double = 0.0
    var lng: Double = 0.0
    var altitude: Int = 0
    @DoubleOrInt
    var speed: Double = 0.0
    var distance_unit_hour: String? = null
    var unit_of_altitude: String? = null
    var unit_of_distance: String? = null
    var unit_of_capacity: String? = null
    var time: String? = null
    var course: String? = null
    var power: String? = null
    /**
     * Set to the wall-clock milliseconds when the object is constructed, so each new instance has
     * its own creation time until this value is overwritten.
     */
    var timestamp_offset: Long = System.currentTimeMillis()
    var address: String? = null
    var stop_duration_sec: Long = 0
    var stop_duration: String? = null
    var device_data: DeviceData? = null
    var engine_status: String? = null
    var online: String? = null
    var icon_color: String? = null
    var icon_colors: IconColors? = null
    var protocol: String? = null
    var moved_timestamp: Long? = 0

    /**
     * These fields are JVM-transient and hold map drawing objects, so serializers that honour the
     * transient modifier leave them out.
     */
    @Transient
    var polylineOptions: PolylineOptions? = null

    @Transient
    var polyline: Polyline? = null

    @Transient
    var iconBitmapDescriptor: BitmapDescriptor? = null

    var sensors = ArrayList<Sensor>()
    var serviceItems = ArrayList<ServiceItem>()
    var tail: ArrayList<TailItem> = ArrayList()
    var selected = false
    var driver_data: Driver? = null

    override fun getSnippet(): String {
        return name ?: ""
    }

    override fun getTitle(): String {
        return name ?: ""
    }

    override fun getPosition(): LatLng {
        return LatLng(lat, lng)
    }

    /**
     * Returns true only when name, lat, lng, engine_status and timestamp all match; speed, address
     * and the other fields are ignored, so two devices that differ only in speed compare as equal.
     */
    fun compare(oldItem: Device): Boolean {
        return (oldItem.name == this.name
            && oldItem.lat == this.lat
            && oldItem.lng == this.lng
            && oldItem.engine_status == this.engine_status
            && oldItem.timestamp == this.timestamp)
    }

}
