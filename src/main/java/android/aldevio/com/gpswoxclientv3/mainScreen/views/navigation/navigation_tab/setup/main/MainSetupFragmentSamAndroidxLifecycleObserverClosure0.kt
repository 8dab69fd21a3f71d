/*
 * Adapts a (Any?) -> Unit function to a LiveData Observer, with equality and hashing tied to the
 * wrapped function.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MainSetupFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter{
    override fun onChanged(value: Any?) {
        // Each value the observer receives goes straight to the function, including null.
        function.invoke(value)
    }

    /**
     * Exposes the wrapped function so that equals and hashCode can compare wrappers by it.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function are equal and hash alike, as collections keyed by
     * observers need.
     */
    override fun equals(other: Any?): Boolean{
        if (other is Observer<*> && other is FunctionAdapter)
        {
            return functionDelegate == other.functionDelegate
        }

        // Any object that is not both an Observer and a FunctionAdapter is never equal, even a
        // function identical to the delegate.
        return false
    }

    override fun hashCode(): Int{
        return functionDelegate.hashCode()
    }
}
