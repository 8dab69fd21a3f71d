package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote.util

import java.io.IOException

sealed class NetworkResponse<out T : Any, out U : Any> {
    /** A successful response with its body. */
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    /** A failed response with the server's error body and the HTTP code. */
    data class ApiError<U : Any>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()

    /** The server could not be reached. */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /** Anything else, such as a body that could not be parsed. */
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
