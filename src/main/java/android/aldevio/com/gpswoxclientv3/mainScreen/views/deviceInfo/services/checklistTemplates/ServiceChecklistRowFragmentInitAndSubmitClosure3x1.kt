/*
 * Handles the image picker's result for one checklist row. On RESULT_OK it reads the picked image
 * as a bitmap, has the fragment base64-encode it, and asks the fragment's view model to upload it
 * for that row under a data:image/png;base64 prefix, then shows a toast. A picker error shows the
 * picker's error text, and any other code is treated as a cancel.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates

import android.app.Activity
import android.content.Intent
import android.aldevio.com.gpswoxclientv3.models.services.checklist.Row
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.graphics.Bitmap
import android.provider.MediaStore
import com.github.dhaval2404.imagepicker.ImagePicker

class ServiceChecklistRowFragmentInitAndSubmitClosure3x1(
    private val fragment: ServiceChecklistRowFragment,
    private val row: Row
) :
    (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val fileUri = data?.data
                val bitmap: Bitmap =
                    MediaStore.Images.Media.getBitmap(fragment.context?.contentResolver, fileUri)
                val base64StringImg = fragment.encodeToBase64(bitmap)
                fragment.viewModel.uploadImage(row, "data:image/png;base64,$base64StringImg")
                fragment.toast("Uploading...")
            }
            ImagePicker.RESULT_ERROR -> fragment.toast(ImagePicker.getError(data))
            else -> fragment.toast("Task Cancelled")
        }
    }
}
