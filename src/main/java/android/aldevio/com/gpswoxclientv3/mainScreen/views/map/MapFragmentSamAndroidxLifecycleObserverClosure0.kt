/*
 * Wraps a Kotlin function as a LiveData Observer and passes each change to it. Equality and
 * hashing follow the wrapped function, so two wrappers of the same function count as one observer.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.map

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MapFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
