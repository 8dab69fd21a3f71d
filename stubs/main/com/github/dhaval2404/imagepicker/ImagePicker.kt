// Stand-in for Dhaval2404's ImagePicker: ImagePicker.with(fragment)...cameraOnly().start { code, data -> }
// opens the camera (MediaStore.ACTION_IMAGE_CAPTURE) from a small headless fragment added to the
// caller's childFragmentManager, and hands the result to the completion handler: on RESULT_OK an
// Intent whose data is a file Uri of the (cropped, scaled, compressed) picture; RESULT_ERROR with a
// message for getError(); otherwise the camera's own result code.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File

class ImagePicker {

    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"

        /** Tag of the headless ImagePickerFragment in the caller's childFragmentManager. */
        const val FRAGMENT_TAG = "com.github.dhaval2404.imagepicker.ImagePickerFragment"

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder internal constructor(private val fragment: Fragment) {
        var cropX = 0f
            private set
        var cropY = 0f
            private set
        /** Largest result file in KB; 0 means no limit. */
        var maxSizeKb = 0
            private set
        var maxWidth = 0
            private set
        var maxHeight = 0
            private set
        var isCameraOnly = false
            private set

        fun crop(x: Float, y: Float): Builder = apply { cropX = x; cropY = y }

        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize }

        fun maxResultSize(width: Int, height: Int): Builder = apply { maxWidth = width; maxHeight = height }

        fun cameraOnly(): Builder = apply { isCameraOnly = true }

        fun start(completionHandler: (resultCode: Int, data: Intent?) -> Unit) {
            val manager = fragment.childFragmentManager
            manager.findFragmentByTag(FRAGMENT_TAG)?.let {
                manager.beginTransaction().remove(it).commitNowAllowingStateLoss()
            }
            val picker = ImagePickerFragment()
            picker.request = this
            picker.completion = completionHandler
            manager.beginTransaction().add(picker, FRAGMENT_TAG).commitNowAllowingStateLoss()
        }
    }
}

/** The headless fragment that starts the camera and receives its result. */
class ImagePickerFragment : Fragment() {
    /** The builder this pick was started with. */
    var request: ImagePicker.Builder? = null
        internal set
    internal var completion: ((Int, Intent?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (completion == null) {
            // Re-created by the system: whoever asked for the picture is gone.
            removeSelf()
            return
        }
        try {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ImagePicker.REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            deliverResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, "No camera app found"))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ImagePicker.REQUEST_CODE) {
            deliverResult(resultCode, data)
        } else {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /** Hands the camera's result (after processing a captured picture) to the completion handler once. */
    fun deliverResult(resultCode: Int, data: Intent?) {
        val handler = completion ?: return
        completion = null
        var code = resultCode
        var result = data
        if (resultCode == Activity.RESULT_OK) {
            try {
                result = processCapture(data)
            } catch (e: Exception) {
                code = ImagePicker.RESULT_ERROR
                result = Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message ?: "Failed to capture image")
            }
        }
        removeSelf()
        handler(code, result)
    }

    // A camera that returns a Uri is passed through; the small "data" bitmap that ACTION_IMAGE_CAPTURE
    // returns without EXTRA_OUTPUT is cropped, scaled and saved to a cache file whose Uri is returned.
    private fun processCapture(data: Intent?): Intent {
        if (data?.data != null) {
            return data
        }
        @Suppress("DEPRECATION")
        val captured = data?.extras?.get("data") as? Bitmap ?: throw IllegalStateException("Failed to capture image")
        val options = request
        var bitmap = captured
        if (options != null && options.cropX > 0f && options.cropY > 0f) {
            bitmap = centerCrop(bitmap, options.cropX / options.cropY)
        }
        if (options != null && options.maxWidth > 0 && options.maxHeight > 0) {
            bitmap = fitInside(bitmap, options.maxWidth, options.maxHeight)
        }
        val dir = File(requireContext().cacheDir, "image_picker").apply { mkdirs() }
        val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        file.writeBytes(compress(bitmap, options?.maxSizeKb ?: 0))
        return Intent().setData(Uri.fromFile(file))
    }

    private fun centerCrop(source: Bitmap, ratio: Float): Bitmap {
        var width = source.width
        var height = source.height
        if (width.toFloat() / height > ratio) width = (height * ratio).toInt() else height = (width / ratio).toInt()
        if (width < 1 || height < 1 || (width == source.width && height == source.height)) return source
        return Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
    }

    private fun fitInside(source: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        if (source.width <= maxWidth && source.height <= maxHeight) return source
        val scale = minOf(maxWidth.toFloat() / source.width, maxHeight.toFloat() / source.height)
        val width = maxOf(1, (source.width * scale).toInt())
        val height = maxOf(1, (source.height * scale).toInt())
        return Bitmap.createScaledBitmap(source, width, height, true)
    }

    private fun compress(bitmap: Bitmap, maxSizeKb: Int): ByteArray {
        var quality = 90
        while (true) {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            if (maxSizeKb <= 0 || out.size() <= maxSizeKb * 1024 || quality <= 10) return out.toByteArray()
            quality -= 10
        }
    }

    private fun removeSelf() {
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
