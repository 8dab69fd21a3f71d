/*
 * Backs the login screen. It holds the typed email and password in observable fields and passes
 * server lists, app flavor and languages through from the repository and a helper. connectUser
 * hands credentials to the repository, whose response the view observes through userInfo.
 */
package android.aldevio.com.gpswoxclientv3.login.viewModels

import android.app.Application
import android.aldevio.com.gpswoxclientv3.login.repository.LoginScreenRepository
import android.aldevio.com.gpswoxclientv3.models.AppLanguage
import android.aldevio.com.gpswoxclientv3.models.login.LoginResponse
import android.aldevio.com.gpswoxclientv3.utils.helpers.OthersHelpers
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    private val loginScreenRepository = LoginScreenRepository(application)
    val userEmail: MutableLiveData<String> = MutableLiveData<String>()
    val userPassword: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * A getter, so the list is rebuilt on every read rather than stored.
     */
    val simpleCountryList: List<AppLanguage>
        get() = OthersHelpers.getLanguagesList(getApplication())

    val displayedServerList: List<String>
        get() = loginScreenRepository.displayedServerList

    val actualServerList: List<String>
        get() = loginScreenRepository.actualServerList

    val appFlavor: String
        get() = loginScreenRepository.appFlavor

    /**
     * Returns nothing; the result arrives later through userInfo.
     */
    fun connectUser(username: String, password: String) {
        loginScreenRepository.connectUser(username, password)
    }

    val userInfo: LiveData<LoginResponse>
        get() = loginScreenRepository.userLoginResponse

    /**
     * Assigning value must happen on the main thread, as LiveData requires.
     */
    fun setUserEmail(email: String) {
        userEmail.value = email
    }

    fun setUserPassword(password: String) {
        userPassword.value = password
    }
}
