/*
 * Lets subclass fragments show a progress dialog, kept in mProgressBar, and later cancel it.
 */
package android.aldevio.com.gpswoxclientv3.base

import android.aldevio.com.gpswoxclientv3.utils.custom_props.CustomProgressDialog

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
    private val TAG = "BaseActivity"

    internal var mProgressBar: CustomProgressDialog? = null

    protected fun showSmallProgressBar() {
        // Each call replaces the stored dialog; cancelSmallProgressBar reaches only the newest.
        mProgressBar = CustomProgressDialog()
        (fragmentManager)?.let { mProgressBar!!.show(it, TAG) }
    }

    protected fun cancelSmallProgressBar() {
        mProgressBar?.cancel()
    }
}
