/*
 * Wraps every server call that the service add/edit screen needs and reports each outcome to a
 * ServicesAddEditViewModel. Each method builds a new NetworkingManager, enqueues a Retrofit call
 * asynchronously and returns at once, so results arrive later through the callback. Every callback
 * uses the same three-way check: a successful response with a body goes to a view-model method, a
 * successful response with no body or a failed response with an error body becomes a global error,
 * and a transport failure uses the exception's localized message or the generic errorHappened
 * string. The repo keeps no mutable state, so the view model holds all results. saveService in
 * fallback mode chains into addChecklistTemplateToService, and deleteServiceAfterFallbackClose can
 * remove a service by id afterwards.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.SuccessResponse
import android.aldevio.com.gpswoxclientv3.models.services.SaveServiceObject
import android.aldevio.com.gpswoxclientv3.models.services.ServiceCreationDataResponse
import android.aldevio.com.gpswoxclientv3.models.services.checklist.ChecklistTemplatesResponse
import android.aldevio.com.gpswoxclientv3.models.services.checklist.Data
import android.aldevio.com.gpswoxclientv3.models.services.checklist.Row
import android.aldevio.com.gpswoxclientv3.models.services.checklist.RowImage
import android.aldevio.com.gpswoxclientv3.models.services.checklist.ServiceChecklistResponse
import android.aldevio.com.gpswoxclientv3.models.services.checklist.TemplateData
import android.aldevio.com.gpswoxclientv3.models.services.checklist.UploadPhotoResponse
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.wrap
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds only the Application, used to resolve string resources for error text, and the view model
 * that receives every result or error from the callbacks below.
 */
class ServicesAddEditRepo(private val app: Application, private val viewModel: ServicesAddEditViewModel) {

    /**
     * Loads the checklist of the service with the given id and hands the whole response to
     * setServiceChecklist.
     */
    fun getChecklistByServiceId(id: Int) {
        NetworkingManager().getServicesChecklist(id)
            .enqueue(object : Callback<ServiceChecklistResponse> {
                override fun onFailure(call: Call<ServiceChecklistResponse>, e: Throwable) {
                    // localizedMessage can be null, so the generic errorHappened string is used in
                    // that case.
                    viewModel.setGlobalError(e.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(
                    call: Call<ServiceChecklistResponse>,
                    response: Response<ServiceChecklistResponse>
                ) {
                    // The branches are checked in order, so the error body is read only when the
                    // response is not successful; a successful response never reaches the
                    // error-body branch.
                    when {
                        response.isSuccessful -> {
                            val res = response.body()
                            if (res != null)
                                // The body is passed on as-is; the repo does not inspect or filter
                                // it.
                                viewModel.setServiceChecklist(res)
                            else
                                viewModel.setGlobalError(response.message())
                        }
                        // The null check here is what makes the non-null assertion on the next
                        // line hold, because errorBody() returns the same object on both calls.
                        response.errorBody() != null -> {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }
                        else -> viewModel.setGlobalError(app.getString(R.string.errorHappened))
                    }
                }

            })
    }

    /**
     * Sends the wrapped object to the given service id; on success it reports the object it sent,
     * not anything from the reply.
     */
    fun updateService(serviceId: Int, service: SaveServiceObject) {
        NetworkingManager().updateService(serviceId, service.wrap())
            .enqueue(object : Callback<SuccessResponse> {
                override fun onFailure(call: Call<SuccessResponse>, e: Throwable) {
                    viewModel.setGlobalError(e.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                    when {
                        response.isSuccessful -> {
                            val res = response.body()
                            if (res != null) {
                                // Only the presence of a body matters here; its fields are not
                                // read, and the local SaveServiceObject is handed back as the
                                // saved state.
                                viewModel.savedSuccessfully(service)
                            } else viewModel.setGlobalError(response.message())

                        }
                        response.errorBody() != null -> viewModel.setGlobalError(
                            NetworkingHelper.handleErrorBody(response.errorBody()!!)
                        )
                        else -> viewModel.setGlobalError(app.getString(R.string.errorHappened))
                    }
                }

            })
    }


    /**
     * Creates a service under service.deviceId. With fallback false the outcome matches
     * updateService. With fallback true, the new service's id from the reply is stored and, if a
     * template was given, that template is attached to the new service in a second request.
     */
    fun saveService(service: SaveServiceObject, fallback: Boolean = false, templateData: TemplateData? = null) {
        NetworkingManager().createNewService(service.deviceId, service.wrap())
            .enqueue(object : Callback<SuccessResponse> {
                override fun onFailure(call: Call<SuccessResponse>, e: Throwable) {
                    viewModel.setGlobalError(e.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                    when {
                        response.isSuccessful -> {
                            val res = response.body()
                            if (res != null) {
                                // In fallback mode savedSuccessfully is not called, so completion
                                // is signalled only through the id and the later template result.
                                if (!fallback)
                                    viewModel.savedSuccessfully(service)
                                else{
                                    // keep the created service id and attach the chosen checklist template to it
                                    res.let {
                                        // An id of 0 counts as no id. In that case neither the id
                                        // is stored nor a template attached, and the call ends
                                        // without any view-model update or error.
                                        if (it.id != 0){
                                            // The id is stored before the attach request is
                                            // enqueued, so the view model already has it when
                                            // updateAfterNewServiceChecklistAdd arrives.
                                            viewModel.setServiceIdAfterFallback(it.id)
                                            // With a null templateData only the id is stored. The
                                            // inner it shadows the outer one, but res.id below is
                                            // the same value, since the outer let runs on res.
                                            templateData?.let {
                                                addChecklistTemplateToService(res.id,templateData)
                                            }
                                        }
                                    }
                                }
                            } else
                                viewModel.setGlobalError(response.message())
                        }
                        response.errorBody() != null -> viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!)
                        )
                        else -> viewModel.setGlobalError(app.getString(R.string.errorHappened))
                    }
                }
            })
    }

    /**
     * Loads the data needed to build a service for the given device and passes it to
     * setServiceCreationData.
     */
    fun getServiceCreationData(deviceId: Int) {
        NetworkingManager().getServicesCreationData(deviceId)
            .enqueue(object : Callback<ServiceCreationDataResponse> {
                override fun onFailure(call: Call<ServiceCreationDataResponse>, e: Throwable) {
                    viewModel.setGlobalError(e.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(
                    call: Call<ServiceCreationDataResponse>,
                    response: Response<ServiceCreationDataResponse>
                ) {
                    when {
                        response.isSuccessful -> {
                            val res = response.body()
                            if (res != null)
                                viewModel.setServiceCreationData(res)
                            else
                                viewModel.setGlobalError(response.message())
                        }
                        response.errorBody() != null -> {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }
                        else -> viewModel.setGlobalError(app.getString((R.string.errorHappened)))
                    }
                }

            })
    }

    /**
     * Loads the checklist templates, taking no arguments, and passes the response to
     * setTemplatesData.
     */
    fun fetchTemplatesList() {
        NetworkingManager().getTemplatesList()
            .enqueue(object : Callback<ChecklistTemplatesResponse> {
                override fun onFailure(call: Call<ChecklistTemplatesResponse>, e: Throwable) {
                    viewModel.setGlobalError(e.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(
                    call: Call<ChecklistTemplatesResponse>,
                    response: Response<ChecklistTemplatesResponse>
                ) {
                    when {
                        response.isSuccessful -> {
                            val res = response.body()
                            if (res != null)
                                viewModel.setTemplatesData(res)
                            else
                                viewModel.setGlobalError(response.message())
                        }
                        response.errorBody() != null -> {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }
                        else -> viewModel.setGlobalError(app.getString((R.string.errorHappened)))
                    }
                }

            })

    }

    /**
     * Deletes the checklist entry with data.id on the server, then passes the same Data object to
     * updateAfterDelete so the view model removes exactly the item that was requested.
     */
    fun deleteServiceChecklistItem(data: Data) {
        NetworkingManager().deleteChecklistFromService(data.id)
            .enqueue(object : Callback<SuccessResponse> {
                override fun onFailure(call: Call<SuccessResponse>, e: Throwable) {
                    viewModel.setGlobalError(e.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                    when {
                        response.isSuccessful -> {
                            val res = response.body()
                            if (res != null)
                                // The local item is removed only after the server confirms; on any
                                // error it stays in the view model.
                                viewModel.updateAfterDelete(data)
                            else
                                viewModel.setGlobalError(response.message())
                        }
                        response.errorBody() != null -> {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }
                        else -> viewModel.setGlobalError(app.getString((R.string.errorHappened)))
                    }
                }

            })
    }


    /**
     * Sends the service id and only the selected template's id. The success signal carries no
     * data, so the reply's content is not passed on.
     */
    fun addChecklistTemplateToService(serviceId: Int, selected: TemplateData) {
        NetworkingManager().addTemplateToServiceChecklist(serviceId, selected.id)
            .enqueue(object : Callback<SuccessResponse> {
                override fun onFailure(call: Call<SuccessResponse>, e: Throwable) {
                    viewModel.setGlobalError(e.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                    when {
                        response.isSuccessful -> {
                            val res = response.body()
                            if (res != null)
                                // The body content is ignored; only a non-null body triggers the
                                // update.
                                viewModel.updateAfterNewServiceChecklistAdd()
                            else
                                viewModel.setGlobalError(response.message())
                        }
                        response.errorBody() != null -> {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }
                        else -> viewModel.setGlobalError(app.getString((R.string.errorHappened)))
                    }
                }

            })
    }

    /**
     * Encodes the row's completed flag as 1 or 0; for example completed = true sends 1 for it.id.
     * A successful reply with a body causes no view-model call at all, so only failures are
     * visible.
     */
    fun sendRowCompletedStatus(it: Row) {
        NetworkingManager().sendChecklistRowCompletedStatus(it.id, if (it.completed) 1 else 0)
            .enqueue(object : Callback<SuccessResponse> {
                override fun onFailure(call: Call<SuccessResponse>, e: Throwable) {
                    viewModel.setGlobalError(e.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                    when {
                        response.isSuccessful -> {
                            val res = response.body()
                            // Unlike the other methods, there is no success branch; a null body is
                            // the only successful case that is reported.
                            if (res == null)
                                viewModel.setGlobalError(response.message())
                        }
                        response.errorBody() != null -> {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }
                        else -> viewModel.setGlobalError(app.getString((R.string.errorHappened)))
                    }
                }

            })
    }

    /**
     * Deletes the service with the given id from the server; only a confirmed deletion calls
     * closeAfterFallbackDelete, and any error leaves the screen to setGlobalError instead.
     */
    fun deleteServiceAfterFallbackClose(serviceId: Int){
        NetworkingManager().deleteServiceFromServer(serviceId)
            .enqueue(object : Callback<SuccessResponse>{
                override fun onFailure(call: Call<SuccessResponse>, e: Throwable) {
                    viewModel.setGlobalError(e.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                    when {
                        response.isSuccessful -> {
                            val res = response.body()
                            if (res != null)
                                viewModel.closeAfterFallbackDelete()
                            else
                                viewModel.setGlobalError(response.message())
                        }
                        response.errorBody() != null -> {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }
                        else -> viewModel.setGlobalError(app.getString((R.string.errorHappened)))
                    }
                }

            })
    }

    /**
     * Passes the row id and the signe string to the server unchanged; on success closeAfterSigne
     * is called with no data from the reply.
     */
    fun signeChecklistRow(id: Int, signe: String) {
        NetworkingManager().signeChecklist(id, signe)
            .enqueue(object : Callback<SuccessResponse> {
                override fun onFailure(call: Call<SuccessResponse>, e: Throwable) {
                    viewModel.setGlobalError(e.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                    when {
                        response.isSuccessful -> {
                            val res = response.body()
                            if (res != null)
                                viewModel.closeAfterSigne()
                            else
                                viewModel.setGlobalError(response.message())
                        }
                        response.errorBody() != null -> {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }
                        else -> viewModel.setGlobalError(app.getString((R.string.errorHappened)))
                    }
                }

            })
    }

    /**
     * Sends the already encoded image string for row.id. On success it builds a new Row through
     * copy whose image list is the old list with res.rowImage appended at the end, and passes that
     * new row to updateRowsAfterUpload.
     */
    fun uploadImage(row: Row, encodedImage: String) {
        NetworkingManager().uploadPhoto(row.id,encodedImage)
            .enqueue(object : Callback<UploadPhotoResponse>{
                override fun onFailure(call: Call<UploadPhotoResponse>, e: Throwable) {
                    viewModel.setGlobalError(e.localizedMessage ?: app.getString(R.string.errorHappened))
                }

                override fun onResponse(
                    call: Call<UploadPhotoResponse>,
                    response: Response<UploadPhotoResponse>
                ) {
                    when {
                        response.isSuccessful -> {
                            val res = response.body()
                            if (res != null) {
                                viewModel.updateRowsAfterUpload(
                                    row.copy(
                                        image = row.image
                                            .plus(res.rowImage)
                                            .toMutableList()
                                    )
                                )
                            }

                            else
                                viewModel.setGlobalError(response.message())
                        }
                        response.errorBody() != null -> {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }
                        else -> viewModel.setGlobalError(app.getString((R.string.errorHappened)))
                    }
                }


            })
    }

    /**
     * Removes the image from the view model before the request is sent, so the list changes at
     * once. On failure only a global error is set; the image is not put back.
     */
    fun deleteImage(it: RowImage) {
        viewModel.updateImagesListeAfterDelete(it)
        // The server delete uses the image's own id, not the row id.
        NetworkingManager().deleteImageFromRow(it.id)
            .enqueue(object : Callback<SuccessResponse>{
                override fun onFailure(call: Call<SuccessResponse>, e: Throwable) {
                    viewModel.setGlobalError(e.localizedMessage ?: app.getString(R.string.errorHappened))                }

                override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                    when {
                        response.isSuccessful -> {
                            val res = response.body()
                            if (res != null)
                                // Success is signalled by setting updateAllChecklist directly to 1
                                // rather than through a view-model method.
                                viewModel.updateAllChecklist.value = 1
                            else
                                viewModel.setGlobalError(response.message())
                        }
                        // Same error-body handling as the other calls; the locally removed image
                        // stays removed on this path too.
                        response.errorBody() != null -> {
                            viewModel.setGlobalError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }
                        else -> viewModel.setGlobalError(app.getString((R.string.errorHappened)))
                    }
                }

            })
    }
}
