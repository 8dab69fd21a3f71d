/*
 * Holds map state for a fragment: geofence lists, device markers and point-of-interest markers. A
 * device update enters through filterExistingDevices, which splits the incoming devices into ones
 * already shown on the map and new ones. The already-shown ones are published through
 * existingDevicesList straight away. The new ones first get a marker bitmap, and the list is
 * published through updatedDeviceList only after every remote icon load has reported back.
 * Geofences and point-of-interest markers are only stored and returned.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels

import android.app.Application
import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.geofences.FinalGeofence
import android.aldevio.com.gpswoxclientv3.models.geofences.GeofenceWithText
import android.aldevio.com.gpswoxclientv3.utils.helpers.OthersHelpers
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap
import com.google.android.gms.maps.model.Marker
import net.prirara.shpref.ShPref

class MapFragmentViewModel(val appContext : Application) : AndroidViewModel(appContext) {

    // Geofences
    private val geofencesList = MutableLiveData<List<GeofenceWithText>>()
    /**
     * Stays unset until setGeofencesList is called, so it is read only through
     * getGeofencesFinalList.
     */
    private lateinit var geofencesListFinal: List<FinalGeofence>

    // Markers
    private val existingDevicesList = MutableLiveData<List<Device>>()
    private val updatedDeviceList = MutableLiveData<List<Device>>()

    //POIS
    private val poisStatus = MutableLiveData<Boolean>()
    /**
     * The getter returns this same instance, so callers holding it see later replacements made by
     * setPoisMarkersList.
     */
    private val poiMarkersList = arrayListOf<Marker>()


    fun setGeofencesWithTextList(listOfGeofences: List<GeofenceWithText>){
        geofencesList.value = listOfGeofences
    }

    fun getGeofencesWithText() : MutableLiveData<List<GeofenceWithText>> {
        return geofencesList
    }

    fun setGeofencesList(listOfMarkers: List<FinalGeofence>) {
        geofencesListFinal = listOfMarkers
    }

    fun getGeofencesFinalList(): List<FinalGeofence>? {
        // The isInitialized check returns null instead of throwing
        // UninitializedPropertyAccessException when nothing has been set yet.
        return if (::geofencesListFinal.isInitialized) geofencesListFinal else null
    }

    /**
     * Mutates the caller's updatedDeviceList: each device whose id also appears in allDevicesList
     * (and is non-negative) is taken out. The copy from allDevicesList goes to the existing list.
     * For example, allDevicesList ids [1, 2] and updatedDeviceList ids [2, 3] give existing [2,
     * taken from allDevicesList] and leave [3] for bitmap loading.
     */
    fun filterExistingDevices(updatedDeviceList: MutableList<Device>, allDevicesList: List<Device>) {

        Log.e("filterExistingDevices", "allDevicesList" )

        //get filteres/existing markers
        val existingDevicesFiltered = arrayListOf<Device>()

        //get each new device from the list
        for (allDevicesDevice in allDevicesList) {

            Log.e("filterExistingDevices", "allDevicesDevice + ${allDevicesDevice.name}" )

            // Once every match has been removed the list can become empty, and from then on the
            // lookup is skipped for the remaining devices.
            if (updatedDeviceList.isNotEmpty()) {

                Log.e("filterExistingDevices", "updatedDeviceList.size > 0" )

                val existingDevice =
                    updatedDeviceList.firstOrNull { it.id == allDevicesDevice.id }
                //if the new devices list contain any of the old devices which are already shown on the map AND the id is >=0
                if (existingDevice != null && existingDevice.id >= 0) {

                    Log.e("filterExistingDevices", "xistingDevice != null && existingDevice.id >=0" )

                    //add to existing marker list
                    existingDevicesFiltered.add(allDevicesDevice)
                    //remove this device from the updated list
                    updatedDeviceList.remove(existingDevice)
                }
            }
        }

        Log.e("filterExistingDevices", "prepareDevicesForMarkersDevices(updatedDeviceList)" )

        // Existing devices are published before the new ones. The new list may arrive later, after
        // asynchronous icon loads finish.
        setExistingDevicesList(existingDevicesFiltered)
        prepareDevicesForMarkersDevices(updatedDeviceList)
    }

    private fun setExistingDevicesList(existingDevices: List<Device>) {
        existingDevicesList.value = existingDevices
    }

    fun observeExistingDevicesForMarkersUpdate() : MutableLiveData<List<Device>> {
        return existingDevicesList
    }

    private fun setUpdatedDevicesList(updatedDeviceListInter: List<Device>) {
        Log.e("setUpdatedDevicesList", "called)" )
        updatedDeviceList.value = updatedDeviceListInter
    }

    fun observeUpdatedMarkersWithImages() : MutableLiveData<List<Device>> {
        return updatedDeviceList
    }

    private fun prepareDevicesForMarkersDevices(itemsList: List<Device>) {
        loadMarkersBitmaps(itemsList)
    }

    /**
     * Gives each device an iconBitmapDescriptor, then publishes the whole list once. Remote icons
     * are counted first, so publication waits for the last Glide callback. If there are no remote
     * icons, it happens at the end of this method.
     */
    private fun loadMarkersBitmaps(listOfDevices: List<Device>) {

        var baseUrl = ShPref.getString("base_app_url")

        // Removes every "/api" occurrence so icon paths are resolved against the server root
        // rather than the API path.
        baseUrl = baseUrl.replace("/api", "")

        // Example: three devices, two with "icon" or "rotating" types, give a count of 2. The list
        // is published after the second callback, whether that load succeeded or failed.
        val asyncImageCount = listOfDevices.count { it.device_data?.icon_type == "icon" || it.device_data?.icon_type == "rotating" }
        var pendingImages = asyncImageCount
        // Closes over pendingImages. Failures decrement it too, so a failed download leaves that
        // device without a new descriptor but does not block publication.
        fun onImageLoaded() {
            pendingImages--
            if (pendingImages == 0) setUpdatedDevicesList(listOfDevices)
        }

        //load images to devices
        for (device in listOfDevices) {

            if (device.device_data?.icon_type == "icon") {

                // Remote icons are fetched at a fixed 94 by 94 target size.
                Glide.with(appContext)
                    .asBitmap()
                    .load(baseUrl + device.device_data?.icon?.path)
                    .into(object : CustomTarget<Bitmap>(94, 94) {

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            device.iconBitmapDescriptor = fromBitmap(resource)
                            onImageLoaded()
                        }
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            onImageLoaded()
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else if (device.device_data?.icon_type == "rotating") {

                // Each side has a floor of 64, and 64 is also used when the size is missing.
                // Example: width 40 and height 80 load at 64 by 80.
                var width = device.device_data?.icon?.width ?: 64
                var height: Int = device.device_data?.icon?.height ?: 64
                if (width < 64) width = 64
                if (height < 64) height = 64

                Glide.with(appContext)
                    .asBitmap()
                    .load(baseUrl + device.device_data?.icon?.path)
                    .into(object : CustomTarget<Bitmap>(width, height) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                            // The icon is rotated about its centre by the device course. For
                            // angles that are not right angles, createBitmap returns a larger
                            // bitmap holding the rotated bounding box.
                            val degree = device.course?.toFloat() ?: 0f
                            val matrix = Matrix()
                            matrix.postRotate(degree, resource.width.div(2).toFloat(), resource.height.div(2).toFloat())
                            val rotatedBitmap = Bitmap.createBitmap(resource, 0, 0, resource.width, resource.height, matrix, true)

                            device.iconBitmapDescriptor = fromBitmap(rotatedBitmap)
                            onImageLoaded()
                        }
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            onImageLoaded()
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                // Arrow markers are drawn synchronously and do not count toward pendingImages.
                val degree = device.course?.toFloat() ?: 0f
                val arrowColorRes = OthersHelpers.getDeviceArrowColor(device)
                val bitmap = getBitmapFromVectorDrawable(appContext, R.drawable.marker_arrow, arrowColorRes, degree)
                device.iconBitmapDescriptor = fromBitmap(bitmap)
            }
            Log.e("imageSet", "imageSeted" )
            Log.e("imageSet", "push to observer" )
        }
        // Covers the case where no callback will ever publish the list. When remote loads exist,
        // publication is left to onImageLoaded.
        if (asyncImageCount == 0) setUpdatedDevicesList(listOfDevices)
    }

    /**
     * Expects color to be a color resource id and drawableId to resolve to a drawable; the !!
     * throws otherwise. The vector is rasterized at its intrinsic size and then rotated by course
     * degrees.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int, color: Int, course: Float): Bitmap {
        var drawable = ContextCompat.getDrawable(context, drawableId)
        drawable!!.setTint(ContextCompat.getColor(context, color))
        drawable = DrawableCompat.wrap(drawable).mutate()

        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        val matrix = Matrix()
        matrix.postRotate(course)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun setPoisMarkersList(poisList: List<Marker>) {
        // Clears and refills the list in place instead of reassigning it, so the reference
        // returned by getPoisMarkerList stays current.
        poiMarkersList.clear()
        poiMarkersList.addAll(poisList)
    }

    fun getPoisMarkerList() : List<Marker> {
        return poiMarkersList
    }

}
