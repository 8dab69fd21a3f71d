/*
 * Repository for the login screen. It reads the server lists and the app flavor from a local
 * source on every property access and starts logins through a remote source, which is handed this
 * repository. connectUser returns nothing. A login result reaches observers of userLoginResponse
 * only when setUserLoginResponseData posts it.
 */
package android.aldevio.com.gpswoxclientv3.login.repository

import android.aldevio.com.gpswoxclientv3.login.repository.local.LocalLoginActivityData
import android.aldevio.com.gpswoxclientv3.login.repository.remote.RemoteLoginActivityData
import android.aldevio.com.gpswoxclientv3.models.login.LoginResponse
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LoginScreenRepository(application: Application) {
    private val localData = LocalLoginActivityData(application)
    private val remoteData = RemoteLoginActivityData(application, this)
    private val loginResponse = MutableLiveData<LoginResponse>()

    val displayedServerList: List<String>
        get() = localData.getShowingServerList()

    val actualServerList: List<String>
        get() = localData.getActualServerList()

    val appFlavor: String
        get() = localData.getAppFlavor()

    val userLoginResponse: LiveData<LoginResponse>
        get() = loginResponse

    fun connectUser(username: String, password: String) {
        remoteData.connectUser(username, password)
    }

    fun setUserLoginResponseData(response: LoginResponse) {
        // postValue can be called off the main thread. Observers receive the value later on the
        // main thread, and if several values are posted before that happens, only the last one is
        // delivered.
        loginResponse.postValue(response)
    }
}
