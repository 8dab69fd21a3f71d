/*
 * Helpers that build styled text from pieces joined with +, and that colour a Snackbar.
 */
package android.aldevio.com.gpswoxclientv3.utils.custom_props

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import com.google.android.material.snackbar.Snackbar

fun spannable(block: () -> SpannableString): SpannableString = block()

/**
 * A null text becomes an empty string; the span covers the whole text, and EXCLUSIVE_EXCLUSIVE
 * leaves characters later inserted at either edge unstyled.
 */
private fun span(text: CharSequence?, what: Any): SpannableString =
    SpannableString(text ?: "").apply { setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun bold(text: CharSequence?): SpannableString = span(text, StyleSpan(Typeface.BOLD))

fun color(@ColorInt color: Int, text: CharSequence?): SpannableString = span(text, ForegroundColorSpan(color))

/**
 * TextUtils.concat keeps the spans of both parts, so bold("Speed: ") + "60" gives a bold label
 * followed by a plain 60.
 */
operator fun SpannableString.plus(other: CharSequence): SpannableString = SpannableString(TextUtils.concat(this, other))

/**
 * Returns the same Snackbar so the call can be chained before show().
 */
fun Snackbar.withColor(@ColorInt backgroundColor: Int, @ColorInt textColor: Int): Snackbar {
    view.setBackgroundColor(backgroundColor)
    setTextColor(textColor)
    return this
}
