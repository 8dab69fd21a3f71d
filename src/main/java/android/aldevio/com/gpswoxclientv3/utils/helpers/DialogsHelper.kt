/*
 * Builds two kinds of user feedback from a Context: a custom text-input dialog and a colored
 * Snackbar. showInputDialog inflates the dialog layout through view binding, fills in its texts
 * and passes button clicks to an InputDialogListener. It hands over the Dialog itself, so the
 * caller controls when it closes. notifyUserInView picks Snackbar colors from an integer type and
 * shows nothing when the context or view is null or the activity is finishing.
 */
package android.aldevio.com.gpswoxclientv3.utils.helpers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.DialogTextInputBinding
import android.aldevio.com.gpswoxclientv3.utils.custom_props.withColor
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

object DialogsHelper {

    fun showInputDialog(
        context: Context,
        title: String,
        subtitle: String,
        positiveButtonText: String,
        negativeButtonText: String,
        inputTextString: String,
        inputDialogListener: InputDialogListener
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Inflate the custom layout using ViewBinding
        val binding = DialogTextInputBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Set title and subtitle
        binding.tvTitle.text = title
        binding.tvSubtitle.text = subtitle
        binding.etInput.setText(inputTextString) // Set initial input text

        // Set button texts
        binding.btnPositive.text = positiveButtonText
        binding.tvNegative.text = negativeButtonText

        // Set positive button click listener
        binding.btnPositive.setOnClickListener {
            // The positive click does not dismiss the dialog; the listener receives it together
            // with the current input text and must close it itself.
            inputDialogListener.onPositiveButtonClick(dialog, binding.etInput.text.toString())
        }

        // Set negative button click listener
        binding.tvNegative.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the listener always gets an
            // already-closed dialog.
            dialog.dismiss()
            inputDialogListener.onNegativeButtonClick(dialog)
        }


        dialog.show()
    }


    //used to notify user with snackbar
    fun notifyUserInView(
        context: Context?,
        type: Int,
        view: View?,
        message: String
    ) {
        if (context != null && view != null) {
            // context is cast to Activity to check isFinishing, so callers must pass an Activity;
            // no Snackbar is shown on a finishing activity.
            if ( !(context as Activity).isFinishing) {
                when (type) {
                    // Type 200 passes primary and white to withColor, 500 passes material_red400
                    // and white, and any other value shows the default Snackbar style.
                    200 -> {
                        Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
                            .withColor(
                                ContextCompat.getColor(context, R.color.primary),
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                ),
                            ).show()
                    }
                    500 -> {
                        Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
                            .withColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.material_red400
                                ),
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            ).show()
                    }

                    else -> {
                        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()

                    }
                }

            }
        }
    }


}
