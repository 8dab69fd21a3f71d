/*
 * Supplies Google Maps info windows whose layout depends on the type of object stored in the
 * marker's tag. Both adapter callbacks use the same builder, so a non-null view from getInfoWindow
 * replaces the whole window frame, and getInfoContents is reached only when that returns null.
 * Events get a bold name plus a description from NotificationHelper. Geofence markers get null,
 * which leaves the map's default window. Devices and any other tag share the basic layout showing
 * the marker title.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.content.Context
import android.aldevio.com.gpswoxclientv3.databinding.MarkerInfoBasicBinding
import android.aldevio.com.gpswoxclientv3.databinding.MarkerInfoNotificationBinding
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.geofences.GeofenceWithText
import android.aldevio.com.gpswoxclientv3.models.notifications.Event
import android.aldevio.com.gpswoxclientv3.utils.custom_props.bold
import android.aldevio.com.gpswoxclientv3.utils.custom_props.spannable
import android.aldevio.com.gpswoxclientv3.utils.helpers.NotificationHelper
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MapInfoViewAdapter(private val context: Context?) : GoogleMap.InfoWindowAdapter {

    override fun getInfoContents(marker: Marker): View? {
        return getCorrectView(marker)
    }

    override fun getInfoWindow(marker: Marker): View? {
        return getCorrectView(marker)
    }

    private fun getCorrectView(marker: Marker?): View? {

        // Without a context nothing can be inflated, so returning null hands rendering back to the
        // map's default info window.
        if (marker == null || context == null)
            return null

        val itemTag = marker.tag

        if (itemTag is Event) {

            val binding = MarkerInfoNotificationBinding.inflate(LayoutInflater.from(context))

            val notificationTitle = spannable {
                bold("${itemTag.name}")
            }

            val notificationDescription = NotificationHelper.getNotificationDescription(context, itemTag)

            binding.tvNotificationName.text = notificationTitle
            binding.tvNotificationDescription.text = notificationDescription

            return binding.root
        }

        if(itemTag is Device) {

            val binding = MarkerInfoBasicBinding.inflate(LayoutInflater.from(context))
            binding.tvMarkerBasicTitle.text = marker.title
            return binding.root
        }

        if(itemTag is GeofenceWithText) {

            return null
        }

        // Fallback for untagged markers and unknown tag types; it gives the same layout as the
        // Device branch and shows marker.title.
        val binding = MarkerInfoBasicBinding.inflate(LayoutInflater.from(context))
        binding.tvMarkerBasicTitle.text = marker.title
        return binding.root
    }
}
