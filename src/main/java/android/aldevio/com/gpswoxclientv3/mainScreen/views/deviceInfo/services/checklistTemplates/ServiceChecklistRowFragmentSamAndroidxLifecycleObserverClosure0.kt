/*
 * Wraps a plain function as a LiveData Observer and passes each onChanged value straight to it.
 * Equality and hashCode both come from the wrapped function, so they stay consistent with each
 * other for any two adapters holding the same function.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ServiceChecklistRowFragmentSamAndroidxLifecycleObserverClosure0(private val function: (t: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Equal to any observer adapter wrapping the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
