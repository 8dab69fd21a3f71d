/*
 * Sends the FCM token and project id to the server asynchronously through Retrofit, and records
 * the token with ShPref only after a successful reply; no caller hears the outcome.
 */
package android.aldevio.com.gpswoxclientv3.utils.networking

import net.prirara.shpref.ShPref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Requests that no screen waits for. */
object FreeRequestCallers {

    fun updateTokenServerRequest(token: String, projectId: String) {
        NetworkingManager().refreshFcmToken(token, projectId).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Status codes outside 200–299 and network failures both leave the stored token as
                // it was.
                if (response.isSuccessful) {
                    ShPref.put("fcm_token_key", token)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {}
        })
    }
}
