/*
 * Renders a vector drawable, tinted black, into an ARGB bitmap at its intrinsic size, then returns
 * a copy rotated by the given course in degrees.
 */
package android.aldevio.com.gpswoxclientv3.utils.map

import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object IconHelper {

    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int, course: Float): Bitmap {
        var drawable = ContextCompat.getDrawable(context, drawableId)
        drawable?.setTint(ContextCompat.getColor(context, R.color.material_black))
        drawable = DrawableCompat.wrap(drawable!!).mutate()

        val bitmap =
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)


        val matrix = Matrix()
        matrix.postRotate(course)

        // For rotations that are not multiples of 90, the result grows to the rotated bounding
        // box; a 48×48 icon at 45° comes out about 68×68.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
