/*
 * A suspend lambda object that, when invoked, hands its captured geofence list to the shared
 * repository and ignores the scope it receives.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.repositorys.Local

import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence

import kotlinx.coroutines.CoroutineScope

/** Publish the fetched geofences to the repository. */
internal class LocalMapActivityDataFetchGeofencesClosure1x1(
    private val activityData: LocalMapActivityData,
    private val geofencesList: List<Geofence>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activityData.mainScreenRepo.setGeofencesResult(geofencesList)
    }
}
