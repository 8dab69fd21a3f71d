/*
 * Writes a list of device results to the local database as a suspend function value that takes a
 * coroutine scope, using the DAO and log tag held by LocalMapActivityData.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.repositorys.Local

import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class LocalMapActivityDataSaveDevicesClosure(
    private val itemsList: List<DevicesCallResult?>,
    private val localMapActivityData: LocalMapActivityData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Copy the list before inserting it
            val itemListLocal: List<DevicesCallResult?> = ArrayList<DevicesCallResult?>(itemsList)

            Log.d(localMapActivityData.TAG, "itemListLocal created: $itemListLocal")

            // Insert the device list into the local database
            localMapActivityData.devicesDao.insertDevices(itemListLocal)

            Log.d(localMapActivityData.TAG, "Devices inserted successfully into the database: $itemListLocal")
        } catch (e: Exception) {
            // Any exception from the copy, logging or insert is logged and swallowed here, so the
            // coroutine running this finishes normally instead of failing.
            Log.e(localMapActivityData.TAG, "Error inserting devices: " + e.message, e)
        }
    }
}
