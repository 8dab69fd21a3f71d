/*
 * Moves a Google Maps marker smoothly from where it is now to a target position. animateMarkerTo
 * stores the requested duration in the shared animationDuration field and then starts the
 * Handler-driven animation, which reads that field once when it starts. Every animation routine
 * uses the Linear interpolator to work out each frame's position, so a later call only changes the
 * duration of animations started after it.
 */
package android.aldevio.com.gpswoxclientv3.utils.map

import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.SystemClock
import android.util.Property
import android.view.animation.AccelerateDecelerateInterpolator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

object MarkerAnimator {
    /**
     * Duration in milliseconds, read when an animation starts; it stays 500 until animateMarkerTo
     * overwrites it.
     */
    var animationDuration = 500

    fun animateMarkerTo(marker: Marker, finalPosition: LatLng, duration: Int) {
        animationDuration = duration
        animateMarkerToGB(marker, finalPosition)
    }



    interface LatLngInterpolator {
        fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng
        class Linear : LatLngInterpolator {
            override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
                // Take the shorter way around the antimeridian
                var lngDelta = b.longitude - a.longitude
                // Example: going from 170 to -170 gives a delta of -340, which becomes 20, so at
                // fraction 0.5 the longitude is 180 instead of 0.
                if (Math.abs(lngDelta) > 180) {
                    lngDelta -= Math.signum(lngDelta) * 360
                }
                val lng = lngDelta * fraction + a.longitude
                val lat = (b.latitude - a.latitude) * fraction + a.latitude
                return LatLng(lat, lng)
            }
        }
    }



    private fun animateMarkerToGB(marker: Marker, finalPosition: LatLng) {
        val latLngInterpolator = LatLngInterpolator.Linear()
        val startPosition = marker.position
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, normally the main thread.
        val handler = Handler()
        val start = SystemClock.uptimeMillis()
        val interpolator = AccelerateDecelerateInterpolator()
        val durationInMs = animationDuration.toFloat()
        handler.post(object : Runnable {
            internal var elapsed: Long = 0
            internal var t = 0f
            internal var v = 0f
            override fun run() {
                // Calculate progress using interpolator
                elapsed = SystemClock.uptimeMillis() - start
                // Example: with 500 ms and 250 ms elapsed, t is 0.5 and the ease curve also gives
                // 0.5, so the marker sits halfway.
                t = elapsed / durationInMs
                v = interpolator.getInterpolation(t)
                marker.position = latLngInterpolator.interpolate(v, startPosition, finalPosition)
                // Repeat till progress is complete.
                if (t < 1) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16)
                }
            }
        })
    }

    private fun animateMarkerToHC(marker: Marker, finalPosition: LatLng) {
        val latLngInterpolator = LatLngInterpolator.Linear()
        val startPosition = marker.position
        val valueAnimator = ValueAnimator()
        valueAnimator.addUpdateListener { animation ->
            val v = animation.animatedFraction
            val newPosition = latLngInterpolator.interpolate(v, startPosition, finalPosition)
            marker.position = newPosition
        }
        // The listener reads only the animated fraction, so these values just give the animator a
        // 0-to-1 range to run through.
        valueAnimator.setFloatValues(0f, 1f) // Ignored.
        valueAnimator.duration = animationDuration.toLong()
        valueAnimator.start()
    }

    private fun animateMarkerToICS(marker: Marker, finalPosition: LatLng) {
        val latLngInterpolator = LatLngInterpolator.Linear()
        val typeEvaluator = TypeEvaluator<LatLng> { fraction, value1, value2 ->
            latLngInterpolator.interpolate(fraction, value1, value2)
        }
        // The animator starts from the marker's current position and writes each evaluated LatLng
        // back through this property.
        val property = Property.of(Marker::class.java, LatLng::class.java, "position")
        val animator = ObjectAnimator.ofObject(marker, property, typeEvaluator, finalPosition)
        animator.duration = animationDuration.toLong()
        animator.start()
    }
}
