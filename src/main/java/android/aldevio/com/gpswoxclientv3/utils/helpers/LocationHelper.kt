/*
 * Turns geofence and device data into Google Maps objects and geographic values. Geofence
 * coordinates arrive as a JSON string that parseCoordinatesJson turns into a LatLng list. That
 * list feeds getPolygonOptions for the drawn shape and getPolygonTextMarkerOptions, which places a
 * bitmap label at the point from getLatLngCenterPoint. Other helpers reverse-geocode a point to a
 * readable address, range-check latitude and longitude, and read a single lat/lng JSON object.
 */
package android.aldevio.com.gpswoxclientv3.utils.helpers

import android.content.Context
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.SphericalUtil
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

object LocationHelper {


    /**
     * Retrieves the address based on the given latitude and longitude.
     */
    fun getAddress(context: Context?, latLng: LatLng): String {
        // Returned unchanged when context is null, when no address is found, or when any exception
        // occurs, including a null result from getFromLocation reaching the !! operator.
        var address = "No address available"
        if (context != null) {
            try {
                val geocoder = Geocoder(context, Locale.getDefault())
                val addresses: List<Address> =
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)!!.toList()
                if (addresses.isNotEmpty()) {
                    // Only one result is requested; its first address line, locality, admin area
                    // and country are joined with commas.
                    address = addresses[0].getAddressLine(0) + ", " +
                            addresses[0].locality + ", " +
                            addresses[0].adminArea + ", " +
                            addresses[0].countryName
                }
            } catch (_: Exception) {
                // Keep the default text when geocoding fails
            }
        }
        return address
    }

    /**
     * Parses geofence polygon coordinates from JSON string.
     */
    fun parseCoordinatesJson(coordinates: String): List<LatLng> {
        val list = ArrayList<String>()
        val cordinatesList: ArrayList<LatLng> = ArrayList()

        // Malformed JSON throws JSONException to the caller; each array element is read back in
        // its string form, e.g. {"lat":54.6,"lng":25.2}.
        val jsonArray = JSONArray(coordinates)
        for (i in 0 until jsonArray.length()) {
            val coordinate = jsonArray.getString(i)
            list.add(coordinate)
        }
        for (data in list) {
            var lat = 0.0
            var lng = 0.0

            // Each pattern needs one character before the key, which the opening brace supplies,
            // and captures a signed decimal. The loops keep the last match, so
            // {"lat":54.6,"lng":25.2} yields LatLng(54.6, 25.2), and a missing key leaves 0.0.
            val patternLat = Pattern.compile("(?:(?!\"lat\":).)\"lat\":([+-]?\\d*\\.?\\d+)")
            val patternLng = Pattern.compile("(?:(?!\"lng\":).)\"lng\":([+-]?\\d*\\.?\\d+)")

            val matcherLat = patternLat.matcher(data)
            val matcherLng = patternLng.matcher(data)
            while (matcherLat.find()) {
                lat = matcherLat.group(1).toDouble()
            }
            while (matcherLng.find()) {
                lng = matcherLng.group(1).toDouble()
            }
            val latlong = LatLng(lat, lng)
            cordinatesList.add(latlong)
        }

        return cordinatesList
    }

    /**
     * Returns the center point of the geofence geographic area
     */
    fun getLatLngCenterPoint(polygonPointsList: List<LatLng>): LatLng {
        val center: LatLng
        // Fewer than three points gives LatLng(0.0, 0.0). Otherwise the result is the bounding box
        // center, not the centroid, so points (0,0), (0,10) and (10,0) give (5,5).
        if (polygonPointsList.size > 2) {
            val builder = LatLngBounds.Builder()
            for (i in polygonPointsList.indices) {
                builder.include(polygonPointsList[i])
            }
            val bounds = builder.build()
            center = bounds.center
        } else {
            center = LatLng(0.0, 0.0)
        }
        return center
    }

    /**
     * Retrieves the polygon text marker options for a specified geofence.
     */
    fun getPolygonTextMarkerOptions(gef: Geofence, polygonPointsList: List<LatLng>): MarkerOptions {

        val fontMetrics = Paint.FontMetrics()
        val name = gef.name ?: ""
        val paint = Paint()

        val containsLetters = gef.polygonColor?.matches((".*[a-zA-Z]+.*").toRegex())
        val containsNumbers = gef.polygonColor?.let {
            Pattern.compile("(.)*(\\d)(.)*").matcher(it).matches()
        } == true

        if ((containsLetters == true) || containsNumbers) {
            gef.polygonColor.toString()
        }


        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER
        // computeArea returns square meters, so polygons larger than 10 km² get the larger
        // 36-pixel label.
        if (SphericalUtil.computeArea(polygonPointsList) > 10000000) {
            paint.textSize = 36f
        } else {
            paint.textSize = 28f
        }


        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        val mTextBounds = Rect()
        paint.getTextBounds(name, 0, name.length, mTextBounds)
        val bitMapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
        // The bitmap is sized to the text's tight bounds; an empty name gives zero bounds and
        // falls back to a 1x1 bitmap, since createBitmap rejects zero sizes.
        val bMap: Bitmap = if (mTextBounds.width() != 0 && mTextBounds.height() != 0) {
            Bitmap.createBitmap(mTextBounds.width(), mTextBounds.height(), bitMapConfig)
        } else {
            Bitmap.createBitmap(1, 1, bitMapConfig)
        }
        val textCanvas = Canvas(bMap)
        // With center alignment, x is the bitmap's middle; the baseline sits at height minus
        // bounds.bottom so descenders stay inside the bitmap.
        textCanvas.drawText(
            name,
            (textCanvas.width / 2).toFloat(),
            (textCanvas.height - mTextBounds.bottom).toFloat(),
            paint
        )

        // Anchor (0.5, 1) puts the label's bottom center on the polygon's center point.
        return MarkerOptions().position(
            getLatLngCenterPoint(polygonPointsList)
        )
            .icon(BitmapDescriptorFactory.fromBitmap(bMap))
            .anchor(.5f, 1f)

    }

    /**
     * Retrieves PolygonOptions for a specified geofence based on its coordinates.
     */
    fun getPolygonOptions(gef: Geofence, cordinatesList: List<LatLng>): PolygonOptions {

        val polyOptions = cordinatesList.let { polyList ->
            PolygonOptions()
                .addAll(polyList)
        }

        // Fall back to a default color when none is set
        val polyColor = gef.polygonColor.takeUnless { it.isNullOrEmpty() }.orEmpty().ifEmpty { "#629bf7" }


        // polyColor falls back to #629bf7 when null or empty and is used as is for the stroke.
        polyOptions.strokeColor(Color.parseColor(polyColor))
        // The fill puts alpha 59 hex (about 35% opacity) before the digits after '#', so #ff0000
        // becomes #59ff0000. This needs a #RRGGBB color, because an #AARRGGBB color would yield
        // ten digits and parseColor would throw.
        polyOptions.fillColor(
            Color.parseColor(
                "#59" + polyColor.substring(1)
            )
        )

        return polyOptions
    }

    fun getLatLngObject(dev: Device): LatLng {
        val lat = dev.lat
        val lng = dev.lng
        return LatLng(lat, lng)
    }

    fun isLatLngValid(lat: Double, lng: Double): Boolean {
        return when {
            // Bounds are inclusive, so ±90 and ±180 pass; latitude is checked first and logged
            // under tag lat, longitude under lng.
            lat < -90 || lat > 90 -> {
                Log.e("lat", " lat not valid: $lat")
                return false
            }

            lng < -180 || lng > 180 -> {
                Log.e("lng", " lng not valid: $lng")
                return false
            }

            else -> true
        }

    }

    fun getLatLngFromCoordinates(coordinates: String): LatLng? {

        // Only the brace is checked: any other string returns null, a braced string that is not
        // valid JSON or lacks lat or lng throws JSONException, and a non-numeric value throws
        // NumberFormatException.
        if (coordinates.contains("{")) {

            val coordObject = JSONObject(coordinates)
            val lat: Double = coordObject.getString("lat").toDouble()
            val lng: Double = coordObject.getString("lng").toDouble()

            return LatLng(lat, lng)
        } else {
            return null
        }
    }

}
