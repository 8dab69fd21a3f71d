/*
 * Adds onTextChange to TextInputEditText. It passes the field's current text to the callback at
 * once, then again on every edit through a TextWatcher's onTextChanged.
 */
@file:JvmName("GprsCommandsActivityKt")

package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.onTextChange(text: (String) -> Unit) {
    // This first call lets the caller act on text that is already in the field.
    text(this.text.toString())
    this.addTextChangedListener(object : TextWatcher
    {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            text(s.toString())
        }
    })
}
