/*
 * Text that is either a literal string or a string resource id.
 */
package android.aldevio.com.gpswoxclientv3.utils

import android.content.Context
import androidx.annotation.StringRes

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    class StringResource(@StringRes val id: Int) : UiText()

    /**
     * Resource ids need a Context to resolve, so conversion waits until one is at hand; literal
     * strings come back unchanged.
     */
    fun asString(context: Context): String = when (this) {
        is DynamicString -> value
        is StringResource -> context.getString(id)
    }
}
