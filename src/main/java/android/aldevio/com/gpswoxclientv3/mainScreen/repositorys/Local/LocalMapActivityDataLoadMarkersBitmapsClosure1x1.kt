/*
 * Gives each device in a list a map marker icon, then publishes the whole list to the shared
 * repository. It reads each device's icon_type: "icon" and "rotating" start a Glide bitmap
 * download from defaultUrl plus the icon path, and any other value, including null, gets a locally
 * drawn arrow. Glide delivers its results in callbacks that write iconBitmapDescriptor onto the
 * same Device objects, so those devices get their icons whenever loading finishes rather than
 * inside the loop. The list push happens on the main dispatcher after every device has been
 * visited.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.repositorys.Local

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.utils.helpers.OthersHelpers
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class is responsible for loading the icon of the device and then
 * trigger the updating of the devices list.
 */
internal class LocalMapActivityDataLoadMarkersBitmapsClosure1x1(
    private val listOfDevices: List<Device>,
    private val activityData: LocalMapActivityData,
    private val defaultUrl: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * For each device, check the icon type and start loading the corresponding
     * resource; once all devices were processed, the device markers list
     * is pushed to the repository on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in listOfDevices) {
            Log.d(activityData.TAG, "Processing device: ${item.id}")

            // A missing device_data gives null here, which falls to the default arrow branch.
            val iconType = item.device_data?.icon_type

            when (iconType) {
                "icon" -> {
                    Log.d(activityData.TAG, "Device has ICON_TYPE_ICON")
                    // The URL is defaultUrl with the path appended as is, so a null path adds the
                    // text "null". The bitmap is requested at a fixed 94x94, whatever the icon's
                    // own size.
                    val futureTarget = Glide.with(activityData.mContext)
                        .asBitmap()
                        .load(defaultUrl + item.device_data?.icon?.path)
                    futureTarget.into(object : CustomTarget<Bitmap>(94, 94) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            Log.d(activityData.TAG, "Bitmap resource ready for device: ${item.id}")
                            // This runs later in Glide's callback and mutates the shared device
                            // object, possibly after the loop has moved on.
                            item.iconBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            Log.d(activityData.TAG, "Bitmap loading cleared for device: ${item.id}")
                        }
                    })
                }
                "rotating" -> {
                    Log.d(activityData.TAG, "Device has ICON_TYPE_ROTATING")
                    // Missing icon dimensions default to 64. For example, width 40 and height 100
                    // give a 64x100 request below.
                    val width = item.device_data?.icon?.width ?: 64
                    val height = item.device_data?.icon?.height ?: 64

                    val futureTarget = Glide.with(activityData.mContext)
                        .asBitmap()
                        .load(defaultUrl + item.device_data?.icon?.path)

                    // Rotating icons are requested at least 64x64
                    futureTarget.into(
                        object : CustomTarget<Bitmap>(
                            if (width < 64) 64 else width,
                            if (height < 64) 64 else height
                        ) {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                Log.d(activityData.TAG, "Bitmap resource ready for rotating icon: ${item.id}")
                                // A null course means no rotation.
                                val course = item.course?.toFloat() ?: 0f
                                val matrix = Matrix()
                                // The pivot is the bitmap centre, found by integer division, so a
                                // 65-pixel-wide bitmap pivots at x 32.
                                matrix.postRotate(course, (resource.width / 2).toFloat(), (resource.height / 2).toFloat())
                                // Passing true for filter smooths the rotated pixels. A new bitmap
                                // is produced and the loaded resource is not changed.
                                val rotatedBitmap = Bitmap.createBitmap(resource, 0, 0, resource.width, resource.height, matrix, true)
                                item.iconBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(rotatedBitmap)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                Log.d(activityData.TAG, "Bitmap loading cleared for rotating icon: ${item.id}")
                            }
                        }
                    )
                }
                else -> {
                    Log.d(activityData.TAG, "Device has default icon type")

                    // Unlike the two downloaded types, this branch builds the icon synchronously,
                    // so the descriptor is set before the list is pushed.
                    val course = item.course?.toFloat() ?: 0f
                    val deviceArrowColor = OthersHelpers.getDeviceArrowColor(item)
                    val markerIconToSet = activityData.getBitmapFromVectorDrawable(
                        activityData.mContext,
                        R.drawable.marker_arrow,
                        deviceArrowColor,
                        course
                    )

                    item.iconBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(markerIconToSet)
                }
            }
        }


        // The repository update runs on the main thread. It waits only for the loop to finish, not
        // for the Glide callbacks.
        withContext(Dispatchers.Main) {
            Log.d(activityData.TAG, "Pushing updated device list to observer" + listOfDevices.size)
            activityData.mainScreenRepo.setDevicesMarkersList(listOfDevices)
        }
    }
}
