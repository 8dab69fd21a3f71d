/*
 * Sends the checklist-template requests (list, delete, update, create) through NetworkingManager
 * and reports every outcome to the view model it was built with. Each call has the same shape. A
 * successful response with a body triggers that call's success step on the view model. A
 * successful response without a body reports the HTTP message. An unsuccessful response reports
 * the parsed error body, or a generic string resource when there is none. A transport failure
 * reports the exception's message. The repository keeps no state of its own, and all results reach
 * the UI through the view model's LiveData.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.SuccessResponse
import android.aldevio.com.gpswoxclientv3.models.services.checklist.ChecklistTemplatesResponse
import android.aldevio.com.gpswoxclientv3.models.services.checklist.TemplateData
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceTemplatesRepository(
    private val viewModel: ServiceTemplatesViewModel,
    private val app: Application
) {
    /**
     * Asks for all templates asynchronously; on success the whole response goes to
     * setTemplatesData, which sorts it before publishing.
     */
    fun fetchTemplatesList() {
        val call = NetworkingManager().getTemplatesList()
        call.enqueue(object : Callback<ChecklistTemplatesResponse> {
            override fun onResponse(
                call: Call<ChecklistTemplatesResponse>,
                response: Response<ChecklistTemplatesResponse>
            ) {
                // if request ok - pass templates to the view model
                if (response.isSuccessful) {
                    val body: ChecklistTemplatesResponse? = response.body()
                    // The elvis branch runs only when body is null, because setTemplatesData
                    // returns Unit rather than null.
                    body?.let {
                        viewModel.setTemplatesData(body)
                    }
                        ?: viewModel.setGlobalError(
                            response.message()
                        )
                    // if request error
                } else {
                    // handle request errors which depend on API
                    if (response.errorBody() != null) {
                        // The null check just above guards this !! on the error body.
                        val errors = response.errorBody()!!
                        viewModel.setGlobalError(
                            NetworkingHelper.handleErrorBody(
                                errors
                            )
                        )

                    } else {
                        // handle request errors yourself
                        viewModel.setGlobalError(
                            app.getString(R.string.errorHappened)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<ChecklistTemplatesResponse>, t: Throwable) {
                // localizedMessage can be null, so the generic errorHappened string is used
                // instead, and an error is always reported.
                val errorMsg = t.localizedMessage ?: app.getString(R.string.errorHappened)
                viewModel.setGlobalError(errorMsg)
            }

        })
    }

    /**
     * Sends only data.id to the server. On success the same data object is removed from the view
     * model's list by equality, so it should be an element taken from that list.
     */
    fun deleteTemplate(data: TemplateData) {
        val call = NetworkingManager().deleteTemplate(data.id)
        call.enqueue(object : Callback<SuccessResponse> {
            override fun onResponse(
                call: Call<SuccessResponse>,
                response: Response<SuccessResponse>
            ) {
                if (response.isSuccessful) {
                    val body: SuccessResponse? = response.body()
                    body?.let {
                        // The SuccessResponse content is not inspected; any non-null body counts
                        // as a successful delete.
                        viewModel.updateAfterDelete(data = data)
                    }
                        ?: viewModel.setGlobalError(
                            response.message()
                        )
                    // if request error
                } else {
                    // handle request errors which depend on API
                    if (response.errorBody() != null) {
                        val errors = response.errorBody()!!
                        viewModel.setGlobalError(
                            NetworkingHelper.handleErrorBody(
                                errors
                            )
                        )

                    } else {
                        // handle request errors yourself
                        viewModel.setGlobalError(
                            app.getString(R.string.errorHappened)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                val errorMsg = t.localizedMessage ?: app.getString(R.string.errorHappened)
                viewModel.setGlobalError(errorMsg)
            }

        })
    }

    /**
     * Forwards every argument by name to NetworkingManager.updateTemplate; a successful response
     * with a body sets the view model's success flag to true.
     */
    fun updateTemplate(
        id: Int,
        title: String,
        selectedType: Int,
        activitysMap: Map<String, String>,
        newItems: java.util.ArrayList<String>
    ) {
        val call =
            NetworkingManager().updateTemplate(
                id = id,
                name = title,
                type = selectedType,
                map = activitysMap,
                activitys = newItems
            )
        call.enqueue(object : Callback<SuccessResponse> {
            override fun onResponse(
                call: Call<SuccessResponse>,
                response: Response<SuccessResponse>
            ) {
                if (response.isSuccessful) {
                    val body: SuccessResponse? = response.body()
                    body?.let {
                        // As with delete, any non-null body is treated as success, whatever its
                        // fields hold.
                        viewModel.closeViewAfterSuccess()
                    }
                        ?: viewModel.setGlobalError(
                            response.message()
                        )
                    // if request error
                } else {
                    // handle request errors which depend on API
                    if (response.errorBody() != null) {
                        val errors = response.errorBody()!!
                        viewModel.setGlobalError(
                            NetworkingHelper.handleErrorBody(
                                errors
                            )
                        )
                    } else {
                        // handle request errors yourself
                        viewModel.setGlobalError(
                            app.getString(R.string.errorHappened)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                val errorMsg = t.localizedMessage ?: app.getString(R.string.errorHappened)
                viewModel.setGlobalError(errorMsg)
            }

        })
    }

    /**
     * Creates a template; the arguments are positional here in the order title, type, list, which
     * differs from the view model's createNewTemplate order.
     */
    fun addNewTemplate(title: String, selectedType: Int, activitysArrayList: ArrayList<String>) {

        // An empty list gets one " " entry, so the request always carries at least one activity;
        // for example, [] becomes [" "]. This mutates the caller's list.
        if (activitysArrayList.size <= 0) activitysArrayList.add(" ")

        val call =
            NetworkingManager().addNewTemplate(title, selectedType, activitysArrayList)
        call.enqueue(object : Callback<SuccessResponse> {
            override fun onResponse(
                call: Call<SuccessResponse>,
                response: Response<SuccessResponse>
            ) {
                if (response.isSuccessful) {
                    val body: SuccessResponse? = response.body()
                    body?.let {
                        viewModel.closeViewAfterSuccess()
                    }
                        ?: viewModel.setGlobalError(
                            response.message()
                        )
                    // if request error
                } else {
                    // handle request errors which depend on API
                    if (response.errorBody() != null) {
                        val errors = response.errorBody()!!
                        viewModel.setGlobalError(
                            NetworkingHelper.handleErrorBody(
                                errors
                            )
                        )
                    } else {
                        // handle request errors yourself
                        viewModel.setGlobalError(
                            app.getString(R.string.errorHappened)
                        )
                    }
                }
            }

            // Same fallback as the other calls: with no exception message, the generic string
            // resource is reported.
            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                val errorMsg = t.localizedMessage ?: app.getString(R.string.errorHappened)
                viewModel.setGlobalError(errorMsg)
            }

        })
    }

}
