/*
 * Sends a login request asynchronously and hands the outcome to the repository as a LoginResponse.
 * connectUser enqueues the call, and every callback path writes a status and message into userData
 * before passing it to setUserLoginResponseData. A success stores the username under "user_email"
 * and replaces userData with the response body.
 */
package android.aldevio.com.gpswoxclientv3.login.repository.remote

import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.login.repository.LoginScreenRepository
import android.aldevio.com.gpswoxclientv3.models.login.LoginResponse
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager

import net.prirara.shpref.ShPref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoteLoginActivityData(val context: Context, val loginScreenRepository: LoginScreenRepository) {

    /**
     * Failure and HTTP-error paths change this object in place, so the repository can receive the
     * same instance across calls.
     */
    var userData = LoginResponse(-1, "0", "")

    fun connectUser(username: String, password: String) {

        val call = NetworkingManager.invoke().loginUser(
            username,
            password
        )

        call.enqueue(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                val message: String? = t.localizedMessage

                // -99 marks a connection failure
                if(message != null && message.contains("Failed to connect"))
                    userData.status = -99
                else
                    userData.status = t.hashCode()

                userData.message = t.localizedMessage ?: context.resources.getString(R.string.errorHappened)

                loginScreenRepository.setUserLoginResponseData(userData)
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful) {
                    ShPref.put("user_email", username)
                    // A null body becomes the -98 object from getUserObject instead of null.
                    userData = getUserObject(response.body(), context)
                } else {
                    val errorBody = NetworkingHelper.handleErrorBody(context, response.errorBody())
                    // For a non-2xx reply, such as 401, the status is that HTTP code and the
                    // message is the parsed error body.
                    userData.status = response.code()
                    userData.message = errorBody
                }
                loginScreenRepository.setUserLoginResponseData(userData)
            }
        })
    }

    fun getUserObject(loginResponse: LoginResponse?, context : Context): LoginResponse {

        if(loginResponse != null)
            return loginResponse

        val str = context.getString(R.string.something_wrong)

        // -98 marks a successful reply with no body, apart from -99 and HTTP codes; both string
        // fields hold the something_wrong text.
        return LoginResponse(-98, str, str)
    }

}
