/*
 * View visibility shortcuts, plus a startActivity overload that packs key-value pairs into the
 * intent's extras.
 */
@file:JvmName("DeviceServicesActivityKt")

package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

/**
 * bundleOf rejects any value type that a Bundle cannot hold.
 */
fun Context.startActivity(cls: Class<*>, vararg extras: Pair<String, Any?>) {
    startActivity(Intent(this, cls).putExtras(bundleOf(*extras)))
}
