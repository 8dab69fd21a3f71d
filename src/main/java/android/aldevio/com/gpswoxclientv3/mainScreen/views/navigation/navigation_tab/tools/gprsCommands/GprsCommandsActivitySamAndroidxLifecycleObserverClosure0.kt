/*
 * Wraps a plain function as a LiveData Observer that forwards each emitted value to it, with
 * equality and hashing taken from the wrapped function.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GprsCommandsActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Two wrappers around the same function are equal, so removeObserver can match them.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other is FunctionAdapter) return functionDelegate == other.functionDelegate
        else return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
