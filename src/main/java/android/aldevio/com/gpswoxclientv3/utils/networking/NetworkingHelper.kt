package android.aldevio.com.gpswoxclientv3.utils.networking

import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.util.Log
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import org.json.JSONObject

object NetworkingHelper {

    /**
     * handling the error body and parsing it to text in case an error happened
     */
    fun handleErrorBody(context: Context, errorBody: ResponseBody?): String {
        val defaultErrorMessage = context.getString(R.string.something_wrong)
        return if (errorBody != null) {
            //extracting error message from the error body
            handleErrorMessage(defaultErrorMessage, errorBody.string())
        } else {
            defaultErrorMessage
        }

    }


    fun handleErrorBody(errorBody: ResponseBody): String {

        val defaultErrorMessage = "response_just_error"

        //extracting error message from the error body
        return handleErrorMessage(defaultErrorMessage, errorBody.string())


    }


    private fun handleErrorMessage(defaultErrorMessage: String, responseStringJson: String?): String {
        return if (responseStringJson != null) {

            if (responseStringJson != "") {
                /**
                 * we handle message extract problems by using default error message or errors object or any response message
                 */
                var theErrorMessage = defaultErrorMessage
                //in case we were unable to get the error string, the default error message is used
                //rather than the response body
                //try to extract error message
                try {
                    val gson = JsonParser()
                    val mJson = gson.parse(responseStringJson)
                    val obj = mJson.asJsonObject
                    val extractedMessage = obj.get("message").asString
                    theErrorMessage = extractedMessage
                    //try to get the errors object value from the error response

                    try {
                        if (theErrorMessage == defaultErrorMessage || theErrorMessage == " " || theErrorMessage == "") {
                            val anotherJson = JSONObject(responseStringJson)
                            val loginErrors = anotherJson.getJSONObject("errors").toString()
                            theErrorMessage = loginErrors
                        }
                    } catch (e: Exception) {
                        Log.e("json", "json Exception_>> $e")
                    }

                } catch (e: Exception) {
                    Log.e("json", "json Exception_>> $e")


                }
                theErrorMessage
            } else {
                defaultErrorMessage

            }

        } else {
            defaultErrorMessage

        }
    }

    fun getRightErrorMessage(message: String): String {
        return when (message) {
            "response_just_error" -> "Error please check again later STATUS_ERROR"
            "status_zero" -> "Error please check again later STATUS 0 "
            "response_error_no_message" -> "Error  please check again later ERROR BODY NULL 0 "
            "response_null" -> "Error please check again later RESPONSE NULL"
            else -> message
        }
    }

    fun getCorrectUrlPrefix(httpsEnabled: Boolean): String {
        return if (httpsEnabled) "https://" else "http://"

    }


}
