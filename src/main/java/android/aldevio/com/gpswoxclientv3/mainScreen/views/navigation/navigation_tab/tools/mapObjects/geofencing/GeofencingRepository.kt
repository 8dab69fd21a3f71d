/*
 * Wraps the geofence REST calls for the navigation map tools and feeds every outcome into the
 * shared geofencing view model. Each method builds a new NetworkingManager, enqueues one Retrofit
 * call asynchronously and returns at once, so results arrive later through the callback. A fetch
 * pushes the list, a create or update pushes the edited geofence, a delete pushes the removed one,
 * and a status toggle pushes nothing on success. Every failure goes through one error setter,
 * using the throwable's message, then the parsed error body, then a generic string resource.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.geofencing

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.SuccessResponse
import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence
import android.aldevio.com.gpswoxclientv3.models.geofences.GeofencesGetResult
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The application is used only to resolve string resources for error text.
 */
class GeofencingRepository(private val viewModel: GeofencingSharedViewModel, private val app: Application) {

    fun fetchGeofences() {
        NetworkingManager().getGeofences().enqueue(object : Callback<GeofencesGetResult?> {
            override fun onFailure(call: Call<GeofencesGetResult?>, t: Throwable) {
                // If the throwable has no localized message, the generic error string is used
                // instead.
                viewModel.setGlobalActivityError(t.localizedMessage ?: app.getString(R.string.errorHappened))
            }

            override fun onResponse(call: Call<GeofencesGetResult?>, response: Response<GeofencesGetResult?>) {
                // Success needs a 2xx status and a parsed body. Retrofit leaves errorBody null on
                // 2xx responses, so a 2xx with no body ends in the generic error branch.
                if (response.isSuccessful && response.body() != null) {
                    val responseBody = response.body()
                    val allGeofences = responseBody!!.items.geofences

                    // An empty list is not pushed. The literal "empty" is sent through the error
                    // setter instead, so any list already in the view model is left as it was.
                    if (allGeofences.isNotEmpty()) {
                        viewModel.setGeofences(allGeofences)
                    } else {
                        viewModel.setGlobalActivityError("empty")
                    }

                } else if(response.errorBody() != null) {
                    // Turning the raw error body into display text is left to NetworkingHelper.
                    viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                } else {
                    viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                }
            }

        })
    }

    fun changeGeofenceActiveStatus(onActiveChangedItem: Geofence) {
        // A null id stops the request before it is sent. The case is logged and reported as an
        // error instead of throwing.
        if (onActiveChangedItem.id != null) {

            NetworkingManager().changeGeofenceActiveStatus(onActiveChangedItem.id!!).enqueue(object : Callback<SuccessResponse?> {
                override fun onFailure(call: Call<SuccessResponse?>, t: Throwable) {
                    viewModel.setGlobalActivityError(t.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(call: Call<SuccessResponse?>, response: Response<SuccessResponse?>) {
                    // On success the view model and the passed geofence are left unchanged.
                    if (response.isSuccessful && response.body() != null) {
                        // Nothing to do on success
                    } else if(response.errorBody() != null) {
                        viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    } else {
                        viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                    }
                }

            })

        } else {

            Log.e("onActive", "geofence id was null")
            viewModel.setGlobalActivityError("Geofence id was null")
        }

    }

    fun createNewGeofence(geofenceForSave: Geofence) {
        // Renames coordinate keys for the server, e.g. {"latitude":1.5,"longitude":2.5} becomes
        // {"lat":1.5,"lng":2.5}. Every occurrence anywhere in the string is replaced, and the
        // order of the two replacements does not matter because neither key contains the other.
        var mCoordinates = geofenceForSave.coordinates?.replace("latitude", "lat")
        mCoordinates = mCoordinates?.replace("longitude", "lng")

        // Name, polygon color and coordinates must be non-null, or the call throws before any
        // request is made. The shape type is always sent as "polygon".
        NetworkingManager().addGeofence(geofenceForSave.name!!, geofenceForSave.polygonColor!!, "polygon", mCoordinates!!).enqueue(object : Callback<SuccessResponse?> {
            override fun onFailure(call: Call<SuccessResponse?>, t: Throwable) {
                viewModel.setGlobalActivityError(t.localizedMessage ?: app.getString(R.string.errorHappened))
            }

            override fun onResponse(call: Call<SuccessResponse?>, response: Response<SuccessResponse?>) {
                if (response.isSuccessful && response.body() != null) {
                    // The view model gets the local object that was sent, not data returned by the
                    // server.
                    viewModel.updateAfterGeofenceOperation(geofenceForSave)

                } else if(response.errorBody() != null) {
                    viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                } else {
                    viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                }
            }

        })
    }

    fun updateGeofence(geofenceForSave: Geofence) {
        var mCoordinates = geofenceForSave.coordinates?.replace("latitude", "lat")
        mCoordinates = mCoordinates?.replace("longitude", "lng")

        // Same as creation, but the id must also be non-null, and the call targets the existing
        // geofence by that id.
        NetworkingManager().updateGeofence(geofenceForSave.id!!, geofenceForSave.name!!, geofenceForSave.polygonColor!!, "polygon", mCoordinates!!).enqueue(object : Callback<SuccessResponse?> {
            override fun onFailure(call: Call<SuccessResponse?>, t: Throwable) {
                viewModel.setGlobalActivityError(t.localizedMessage ?: app.getString(R.string.errorHappened))
            }

            override fun onResponse(call: Call<SuccessResponse?>, response: Response<SuccessResponse?>) {
                if (response.isSuccessful && response.body() != null) {
                    viewModel.updateAfterGeofenceOperation(geofenceForSave)

                } else if(response.errorBody() != null) {
                    viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                } else {
                    viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                }
            }

        })
    }

    fun deleteGeofence(geofenceForSave: Geofence) {
        // The id is asserted non-null here, so a null id throws instead of being reported through
        // the error setter.
        NetworkingManager().deleteGeofence(geofenceForSave.id!!).enqueue(object : Callback<SuccessResponse?> {
            override fun onFailure(call: Call<SuccessResponse?>, t: Throwable) {
                viewModel.setGlobalActivityError(t.localizedMessage ?: app.getString(R.string.errorHappened))
            }

            override fun onResponse(call: Call<SuccessResponse?>, response: Response<SuccessResponse?>) {
                if (response.isSuccessful && response.body() != null) {
                    // Removal is reported with the local object passed in, once the server
                    // confirms with a body.
                    viewModel.updateAfterDelete(geofenceForSave)

                } else if(response.errorBody() != null) {
                    viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                } else {
                    viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                }
            }

        })
    }
}
