/*
 * Sends requests to list, create, update and delete points of interest, and to change their active
 * flag, through NetworkingManager. Every outcome goes back into the PoisSharedViewModel that
 * created this repository. Each method queues its call and returns at once, and the results arrive
 * later in the callbacks. Every callback sorts outcomes the same way: a successful response with a
 * body, an error body turned into text by NetworkingHelper, or the generic errorHappened string.
 * Transport failures go through handleErrorOnTryCatch.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.SuccessResponse
import android.aldevio.com.gpswoxclientv3.models.poi.userPois.MapIcon
import android.aldevio.com.gpswoxclientv3.models.poi.userPois.UserPoisResponse
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the view model that owns it, so the callbacks can write their results straight back into
 * that model's LiveData.
 */
class PoisRepository(
    private val viewModel: PoisSharedViewModel,
    private val app: Application
) {

    fun fetchUserPois() {
        NetworkingManager.invoke()
            .getUserPois()
            .enqueue(object : Callback<UserPoisResponse?> {
                override fun onFailure(call: Call<UserPoisResponse?>, error: Throwable) {
                    handleErrorOnTryCatch(error)
                }

                override fun onResponse(call: Call<UserPoisResponse?>, response: Response<UserPoisResponse?>) {
                    if (response.isSuccessful && response.body() != null) {
                        val body = response.body()

                        // An empty icon list is reported as the literal error text "empty" and no
                        // list is set, so the previous poisList value stays and error observers
                        // must tell this value apart from real messages.
                        if (body == null || body.items.mapIcons.isEmpty()) {
                            viewModel.setGlobalActivityError("empty")
                        } else {
                            val itemsList = body.items.mapIcons

                            viewModel.setUserPoisList(itemsList)
                        }
                    } else if (response.errorBody() != null) {
                        viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    } else {
                        viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                    }
                }
            })
    }

    private fun handleErrorOnTryCatch(error: Throwable) {
        // Uses the throwable's localized message when there is one, and otherwise falls back to
        // the errorHappened resource string.
        viewModel.setGlobalActivityError(error.localizedMessage?:app.getString(R.string.errorHappened))
    }

    fun updatePoiActiveStatus(item: MapIcon) {
        // parseInt throws NumberFormatException on an empty or non-numeric id, so nothing is
        // queued in that case.
        val poiID = Integer.parseInt(item.id)
        // The flag sent is the value the item already holds: "1" sends true, and any other value
        // sends false.
        val isPoiActive = item.active == "1"

        NetworkingManager.invoke()
            .changePoiActiveStatus(poiID, isPoiActive)
            .enqueue(object : Callback<SuccessResponse?> {
                override fun onFailure(call: Call<SuccessResponse?>, error: Throwable) {
                    handleErrorOnTryCatch(error)
                }

                override fun onResponse(call: Call<SuccessResponse?>, response: Response<SuccessResponse?>) {
                    // A success changes nothing locally, so poisList is not touched. Only failures
                    // reach the view model.
                    if (response.isSuccessful && response.body() != null) {
                        //donothing
                    } else if (response.errorBody() != null) {
                        viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    } else {
                        viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                    }
                }
            })
    }

    fun deletePoi(item: MapIcon) {
        val poiID = Integer.parseInt(item.id)

        NetworkingManager.invoke()
            .deletePoi(poiID)
            .enqueue(object : Callback<SuccessResponse?> {
                override fun onFailure(call: Call<SuccessResponse?>, error: Throwable) {
                    handleErrorOnTryCatch(error)
                }

                override fun onResponse(call: Call<SuccessResponse?>, response: Response<SuccessResponse?>) {
                    if (response.isSuccessful && response.body() != null) {
                        // The entry leaves the cached list only after the server confirms the
                        // delete, and that step also sets dissmissNeeded to true.
                        viewModel.updatePoisListAfterDelete(item)
                    } else if (response.errorBody() != null) {
                        viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    } else {
                        viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                    }
                }
            })

    }

    /**
     * Both the POI id and mapIconId are parsed to Int while the call is built, so a non-numeric
     * value throws here and never reaches a callback.
     */
    fun updatePoi(savingObject: MapIcon) {
        NetworkingManager.invoke()
            .updatePoi(
                Integer.parseInt(savingObject.id),
                savingObject.name,
                savingObject.description,
                Integer.parseInt(savingObject.mapIconId),
                savingObject.coordinates
            ).enqueue(object : Callback<SuccessResponse?> {
                override fun onFailure(call: Call<SuccessResponse?>, error: Throwable) {
                    handleErrorOnTryCatch(error)
                }

                override fun onResponse(call: Call<SuccessResponse?>, response: Response<SuccessResponse?>) {
                    if (response.isSuccessful && response.body() != null) {
                        // On success this same savingObject instance gets the current time and
                        // active "1", and it replaces the cached entry that has the same id.
                        viewModel.updatePoisList(savingObject)
                    } else if (response.errorBody() != null) {
                        viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    } else {
                        viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                    }
                }
            })

    }

    /**
     * No id is sent, so the server chooses one, and nothing here copies that id back into
     * savingObject.
     */
    fun saveNewPoi(savingObject: MapIcon) {
        NetworkingManager.invoke()
            .createNewPoi(
                savingObject.name,
                savingObject.description,
                Integer.parseInt(savingObject.mapIconId),
                savingObject.coordinates
            ).enqueue(object : Callback<SuccessResponse?> {
                override fun onFailure(call: Call<SuccessResponse?>, error: Throwable) {
                    handleErrorOnTryCatch(error)
                }

                override fun onResponse(call: Call<SuccessResponse?>, response: Response<SuccessResponse?>) {
                    if (response.isSuccessful && response.body() != null) {
                        viewModel.updatePoisList(savingObject)
                        // The entry just added locally still has the id it had before the save, so
                        // a full refetch follows to replace poisList with the server's copy.
                        fetchUserPois()
                    } else if (response.errorBody() != null) {
                        viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    } else {
                        viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                    }
                }
            })
    }
}
