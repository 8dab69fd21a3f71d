/*
 * Shows a progress layout in a dialog that the user cannot dismiss.
 */
package android.aldevio.com.gpswoxclientv3.utils.custom_props

import android.aldevio.com.gpswoxclientv3.databinding.DialogProgressBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

class CustomProgressDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back press and outside touches are ignored, so cancel() closes it.
        isCancelable = false
        return DialogProgressBinding.inflate(inflater, container, false).root
    }

    fun cancel() {
        // Works even after the host saved its state, where plain dismiss throws.
        dismissAllowingStateLoss()
    }
}
