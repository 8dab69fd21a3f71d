/*
 * Receives the input dialog's button clicks, with the typed text on positive.
 */
package android.aldevio.com.gpswoxclientv3.utils.helpers

import android.app.Dialog

interface InputDialogListener {
    fun onPositiveButtonClick(dialog: Dialog, inputText: String)
    fun onNegativeButtonClick(dialog: Dialog)
}
