/*
 * Copies the group, timezone and fuel-measurement lists from a loaded edit-device response into
 * the repository, packaged as a suspend function object that receives a coroutine scope but never
 * uses it.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.repository

import android.aldevio.com.gpswoxclientv3.models.edit_device.EditDeviceResponse
import kotlinx.coroutines.CoroutineScope

internal class AddEditObjectsRepositoryPrepareFieldsDataClosure1x1(
    private val editObject: EditDeviceResponse?,
    private val repository: AddEditObjectsRepository
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        if (editObject != null) {

            // Groups are passed on only when present, as a fresh mutable list. A null response
            // changes nothing at all.
            editObject.deviceGroups?.toMutableList()?.let {
                repository.setObjectGroups(it)
            }

            repository.setTimezones(editObject.timezones)
            repository.setMeasurnaments(editObject.deviceFuelMeasurements)
        }
    }
}
