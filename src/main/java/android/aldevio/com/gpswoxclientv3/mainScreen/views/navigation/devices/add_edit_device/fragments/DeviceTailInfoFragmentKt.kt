/*
 * Resolves a color resource to its ARGB int through ContextCompat, used for the fragment's primary
 * color.
 */
@file:JvmName("DeviceTailInfoFragmentKt")

package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.fragments

import android.content.Context
import androidx.core.content.ContextCompat

fun Context.colorFromRes(colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}
