/*
 * Builds what the app shows for a notification Event: a marker icon as a BitmapDescriptor and a
 * styled text description. getNotificationDescription picks its sentence by the event's type
 * string. It bolds the device name, tinted with the primary colour, and the message. For zone,
 * stop and expiry events it appends an address that LocationHelper looks up from the event's
 * coordinates. getRightDrawable maps the same type strings to an icon resource, and
 * getNotificationBitmapDescripor turns a resource id into a 150x150 marker bitmap. The object
 * keeps no state, so its functions can be called in any order.
 */
package android.aldevio.com.gpswoxclientv3.utils.helpers

import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.notifications.Event
import android.aldevio.com.gpswoxclientv3.utils.custom_props.bold
import android.aldevio.com.gpswoxclientv3.utils.custom_props.color
import android.aldevio.com.gpswoxclientv3.utils.custom_props.plus
import android.aldevio.com.gpswoxclientv3.utils.custom_props.spannable
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng

object NotificationHelper {




    // Draws the given drawable, offset by (40, 20), on top of the ic_close_black background.
    private fun bitmapDescriptorFromVector(
        context: Context,
        vectorDrawableResourceId: Int
    ): BitmapDescriptor {

        // Background bounds match its intrinsic size, and the bitmap below uses the same size, so
        // the background fills the whole bitmap.
        val background = ContextCompat.getDrawable(context, R.drawable.ic_close_black)!!
        background.setBounds(
            0,
            0,
            background.intrinsicWidth,
            background.intrinsicHeight
        )

        val vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)
        vectorDrawable!!.setBounds(
            40,
            20,
            vectorDrawable.intrinsicWidth + 40,
            vectorDrawable.intrinsicHeight + 20
        )
        // Because the bitmap is sized from the background only, any part of the offset drawable
        // beyond the background's width or height is clipped.
        val bitmap = Bitmap.createBitmap(
            background.intrinsicWidth,
            background.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Order matters: the background is painted first so the second drawable lands on top of
        // it.
        background.draw(canvas)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }





    fun getNotificationBitmapDescripor(

        context: Context?, markerIconId: Int

    ): BitmapDescriptor {

        // A null context falls back to the default map pin instead of a custom icon.
        val drawable =
            context?.let { it1 -> ContextCompat.getDrawable(it1, markerIconId) }
                ?: return BitmapDescriptorFactory.defaultMarker()
        // Raster drawables are resized directly. Any other kind, such as a vector, is rendered
        // into a blank 150x150 ARGB bitmap instead.
        var bitmapDrawable = drawable as? BitmapDrawable
        var scaledBitmap: Bitmap = if (bitmapDrawable != null)
            // Aspect ratio is not kept: a 300x100 source comes out stretched to 150x150. Filtering
            // is off, so pixels are sampled without smoothing.
            Bitmap.createScaledBitmap(bitmapDrawable.bitmap, 150, 150, false)
        else Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888).also {
            drawable.setBounds(0, 0, 150, 150)
            drawable.draw(Canvas(it))
        }
        return BitmapDescriptorFactory.fromBitmap(scaledBitmap)
    }


    /**
     * The styled parts come from the custom_props spannable builders and are joined with their
     * plus operator into one CharSequence.
     */
    fun getNotificationDescription(context: Context?, eventSelf: Event): CharSequence {


        val type = eventSelf.type

        // When type is null, the run block below is used instead and returns unstyled text: the
        // message, two spaces, then the event's address.
        eventSelf.type?.let { _ ->


            val device_name = eventSelf.device_name
            val message = eventSelf.message
            // Device name gets the primary colour, or cyan when there is no context (see
            // getRightColor).
            val rightColor = getRightColor(context)
            val device_name_string = spannable {
                bold(color(rightColor, device_name))
            }
            val message_string = spannable { bold(message) }

            // This placeholder stays in the text whenever latitude or longitude is missing, so
            // those event types always end with some address text.
            var address = "No address available"

            return when (type) {
                "overspeed" -> {

                    val speed_string = spannable {
                        bold(
                            eventSelf?.speed?.toInt()
                                .toString()
                        )
                    }


                    // The " with " joiner appears only when speed is non-null. For example, speed
                    // 72.9 becomes 72 and yields "<device> had an <message> event with 72 speed".
                    device_name_string + " " + "had an" + " " + message_string + " " + "event" + " " + (eventSelf?.speed?.toInt()
                        ?.let {
                            " with "
                        } ?: "") + speed_string + " speed"
                }
                "zone_in" -> {

                    val latitude = eventSelf?.latitude
                    val longitude = eventSelf?.longitude

                    // Both coordinates must be present before a lookup is attempted, and the
                    // result replaces the placeholder.
                    if (latitude != null && longitude != null) {
                        var loc = LatLng(latitude.toDouble(), longitude.toDouble())
                        address = LocationHelper.getAddress(context, loc)
                    }

                    val address_string = spannable { bold(address) }

                    // Same sentence shape as zone_out, stop_duration and expired_device; only the
                    // type check differs.
                    device_name_string + " " + "had an" + " " + message_string + " " + "event" + " " + address_string

                }
                "zone_out" -> {

                    val latitude = eventSelf?.latitude
                    val longitude = eventSelf?.longitude
                    if (latitude != null && longitude != null) {
                        var loc = LatLng(latitude.toDouble(), longitude.toDouble())
                        address = LocationHelper.getAddress(context, loc)
                    }
                    val address_string = spannable { bold(address) }

                    device_name_string + " " + "had an" + " " + message_string + " " + "event" + " " + address_string

                }
                "stop_duration" -> {
                    val latitude = eventSelf?.latitude
                    val longitude = eventSelf?.longitude

                    if (latitude != null && longitude != null) {
                        var loc = LatLng(latitude.toDouble(), longitude.toDouble())
                        address = LocationHelper.getAddress(context, loc)
                    }
                    val address_string = spannable { bold(address) }

                    device_name_string + " " + "had an" + " " + message_string + " " + "event" + " " + address_string


                }
                "expired_device" -> {

                    val latitude = eventSelf?.latitude
                    val longitude = eventSelf?.longitude

                    if (latitude != null && longitude != null) {
                        var loc = LatLng(latitude.toDouble(), longitude.toDouble())
                        address = LocationHelper.getAddress(context, loc)
                    }

                    val address_string = spannable { bold(address) }
                    device_name_string + " " + "had an" + " " + message_string + " " + "event" + " " + address_string

                }
                else -> {
                    // Unrecognised types get the base sentence with no address and no lookup.
                    device_name_string + " " + "had an" + " " + message_string + " " + "event"
                }
            }


        } ?: run {
            return (eventSelf.message + "  " + eventSelf.address)

        }

    } private fun getRightColor(context: Context?): Int {

        // Without a context no theme colour can be resolved, so Color.CYAN is used.
        return context?.let {
            ContextCompat.getColor(
                it,
                R.color.primary
            )
        } ?: Color.CYAN
    }

    fun getRightDrawable(event: Event):Int
    {
        // A null type gets the generic bell icon.
        event.type?: return  R.drawable.ic_bell

        // stop_duration and expired_device have no icon of their own and fall through to the bell,
        // even though the description gives them an address.
        return when(event.type)
        {
            "overspeed" -> R.drawable.ic_overspeed
            "zone_in" -> R.drawable.ic_arrow_up
            "zone_out" ->R.drawable.ic_arrow_down
            else -> R.drawable.ic_bell
        }

    }

}
