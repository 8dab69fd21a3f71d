/*
 * UI helpers: short toasts, MaterialDialog list pickers and confirmations, and a version name
 * lookup. The pickers all go through the top-level selectorWithItem, which reports the chosen
 * row's index and text.
 */
package android.aldevio.com.gpswoxclientv3.utils

import android.aldevio.com.gpswoxclientv3.R
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems

data class AppVersion(val versionNumber: String)

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.toast(message: String) {
    requireContext().toast(message)
}

fun selectorWithItem(context: Context, title: String, items: List<String>, onClick: (Int, String) -> Unit) {
    MaterialDialog(context).show {
        title(text = title)
        listItems(items = items) { _, index, text -> onClick(index, text.toString()) }
    }
}

/**
 * This extension and the top-level function share one JVM signature, so it needs its own JVM name.
 */
@JvmName("selectorWithItemOf")
fun Context.selectorWithItem(title: String, items: List<String>, onClick: (Int, String) -> Unit) {
    selectorWithItem(this, title, items, onClick)
}

/**
 * Hands on only the index.
 */
fun simpleSelector(context: Context, title: String, items: List<String>, onClick: (Int) -> Unit) {
    selectorWithItem(context, title, items) { index, _ -> onClick(index) }
}

fun Context.showConfirmationDialog(message: String, onConfirm: () -> Unit) {
    MaterialDialog(this).show {
        message(text = message)
        positiveButton(R.string.continuestr) { onConfirm() }
        negativeButton(R.string.cancel)
    }
}

/**
 * Null if the package lookup throws; a null versionName becomes empty.
 */
fun getAppVersion(context: Context): AppVersion? = try {
    AppVersion(context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "")
} catch (e: Exception) {
    null
}
