/*
 * Holds the state shared between geofence screens: the geofence list, the selected geofence and
 * one reusable draft, geofenceForSave. Fetching, toggling, saving and deleting are passed to
 * GeofencingRepository. The updateAfter methods merge a finished operation's geofence back into
 * the list and raise updateCreateDismissNeeded. setSelectedGeofence must run before saveGeofence
 * or deleteGeofence, since both act only on the draft.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.geofencing

import android.app.Application
import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence
import android.aldevio.com.gpswoxclientv3.utils.helpers.LocationHelper
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GeofencingSharedViewModel(app: Application): AndroidViewModel(app) {
    /**
     * The repository receives this view model as well as the application.
     */
    private val repo = GeofencingRepository(this, app)

    private val errorMessage = MutableLiveData<String>()

    /**
     * Set to true after each list change from a create, update or delete, and never reset here.
     */
    val updateCreateDismissNeeded = MutableLiveData(false)

    private val geofences = MutableLiveData<List<Geofence>?>()

    private val selectedGeofence: MutableLiveData<Geofence?> = MutableLiveData()


    /**
     * A single instance reused for every edit. Selecting null leaves the previous geofence's
     * values in it, so a following save updates that geofence.
     */
    var geofenceForSave = Geofence()

    fun fetchGeofences() {
        repo.fetchGeofences()
    }

    fun setGlobalActivityError(message: String) {
        errorMessage.value = message
    }

    fun observeGlobalActivityError(): MutableLiveData<String> {
        return errorMessage
    }

    fun setGeofences(geof: List<Geofence>) {
        geofences.value = geof
    }

    fun observeGeofences(): MutableLiveData<List<Geofence>?> {
        return geofences
    }

    fun changeGeofenceActiveStatus(onActiveChangedItem: Geofence) {
        repo.changeGeofenceActiveStatus(onActiveChangedItem)

    }

    fun setSelectedGeofence(selected: Geofence?) {
        selectedGeofence.value = selected

        if (selected != null) {
            addToSaveObject(selected)
        }
    }

    /**
     * Copies each field into the draft. Coordinates are parsed and re-serialized with Gson, and a
     * null coordinates value throws here.
     */
    private fun addToSaveObject(selected: Geofence) {
        geofenceForSave.name = selected.name
        geofenceForSave.active = selected.active
        geofenceForSave.id = selected.id
        geofenceForSave.coordinates =
            Gson().toJson(LocationHelper.parseCoordinatesJson(selected.coordinates!!))
        geofenceForSave.createdAt = selected.createdAt
        geofenceForSave.groupId = selected.groupId
        geofenceForSave.polygonColor = selected.polygonColor
        geofenceForSave.radius = selected.radius
        geofenceForSave.type = selected.type
        geofenceForSave.updatedAt = selected.updatedAt
        geofenceForSave.userId = selected.userId
    }

    fun observeSelectedGeofence(): MutableLiveData<Geofence?> {
        return selectedGeofence
    }

    fun saveGeofence() {
        // An id of 0 or null means the geofence is not yet on the server, so it is created. Any
        // other id is updated.
        if (geofenceForSave.id == 0 || geofenceForSave.id == null) {
            // Do Creation Logic
            repo.createNewGeofence(geofenceForSave)
        } else {
            // Do Update Logic
            repo.updateGeofence(geofenceForSave)
        }
    }

    fun updateAfterGeofenceOperation(geof: Geofence) {
        val time = Calendar.getInstance().time
        geof.updatedAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time)
        geof.active = 1

        // Copying into a new list and reassigning turns a null list into an empty one.
        val currentFences: MutableList<Geofence> = mutableListOf()
        if (geofences.value != null) {
            currentFences.addAll(geofences.value!!)
        }
        geofences.value = currentFences

        val mFences = geofences.value?.toMutableList()
        // A geofence with the same id is replaced rather than duplicated. With three entries and a
        // matching id, the list stays at three; with no match it grows to four.
        val toBeRemoved = mFences?.firstOrNull { it.id == geof.id }

        if (toBeRemoved != null) {
            Log.i("GeofencingSharedViewModel", "replacing ${geof.id}")
            if (mFences != null) {
                mFences.remove(toBeRemoved)
            }
        }
        if (mFences != null) {
            mFences.add(geof)
        }

        if (mFences != null) {
            Log.i("GeofencingSharedViewModel", mFences.size.toString())
            // The zero-padded yyyy-MM-dd HH:mm:ss strings compare in time order, so the newest
            // change comes first.
            val sorted = mFences.sortedByDescending { it.updatedAt }
            geofences.value = sorted

            Log.i("GeofencingSharedViewModel", geofences.value!!.size.toString())

            updateCreateDismissNeeded.value = true

        }

    }

    fun deleteGeofence() {
        // An id of 0 still reaches the repository; only null is skipped.
        if (geofenceForSave.id != null) {
            repo.deleteGeofence(geofenceForSave)
        }
    }

    fun updateAfterDelete(geof: Geofence) {
        val mFences = geofences.value?.toMutableList()
        val toBeRemoved = mFences?.firstOrNull { it.id == geof.id }
        if (mFences != null && toBeRemoved != null) {
            mFences.remove(toBeRemoved)
        }
        // If the list was null, null is published.
        val sorted = mFences?.sortedByDescending { it.updatedAt }
        geofences.value = sorted

        updateCreateDismissNeeded.value = true
    }

}
