/*
 * Adapts a lambda to a TextWatcher that receives the full current text on each change.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.addTask

import android.text.Editable
import android.text.TextWatcher

class AddTaskActivityCreateTextWatcherClosure internal constructor(private val callback: (newText: String) -> Unit) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // If s is null, Kotlin's toString yields the text "null".
        callback(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


}
