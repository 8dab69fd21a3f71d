/*
 * Adapts TextWatcher to a single lambda, so callers only supply the text handler.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.fragments

import android.text.Editable
import android.text.TextWatcher

class OnTextChangedTextWatcher(private val onTextChanged: (text: String) -> Unit) :
    TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text is skipped and the lambda never runs, while the before and after callbacks
        // stay no-ops.
        s?.toString()?.let(onTextChanged)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit
}
