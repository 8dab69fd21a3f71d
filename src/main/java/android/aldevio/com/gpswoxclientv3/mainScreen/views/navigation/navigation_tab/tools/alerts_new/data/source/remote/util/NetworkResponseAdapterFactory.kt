/*
 * Wraps Retrofit calls so that every outcome arrives as a NetworkResponse value. The factory
 * accepts only the return type Call<NetworkResponse<S, E>>. It gives S to Retrofit as the body
 * type and builds a converter for E, and the adapter wraps each call in NetworkResponseCall. That
 * call reports every enqueued outcome through onResponse with a successful Retrofit Response. A
 * 2xx body becomes Success, a decodable error body becomes ApiError, an IOException becomes
 * NetworkError, and anything else becomes UnknownError.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote.util

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Lets suspend functions of the Retrofit interface return [NetworkResponse]. */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    /**
     * Returning null tells Retrofit to try other adapters. Example: Call<NetworkResponse<Alert,
     * String>> yields Alert as the success type and String as the error type, while a bare
     * Call<Alert> is skipped.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        // Passing null as the factory to skip asks Retrofit for the first converter that can read
        // the error type.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter<Any, Any>(successType, errorConverter)
    }
}

private class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    /**
     * Tells Retrofit which type to decode successful bodies into.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> = NetworkResponseCall(call, errorConverter)
}

private class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                // HTTP errors also arrive as a successful wrapper, so callers branch on the
                // NetworkResponse subtype rather than on onFailure.
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // Connection and I/O problems arrive as IOException; any other throwable becomes
                // UnknownError.
                val result = if (throwable is IOException) NetworkResponse.NetworkError(throwable)
                else NetworkResponse.UnknownError(throwable)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> {
        val body = response.body()
        if (response.isSuccessful) {
            // A 2xx reply with no body, such as 204, has nothing to wrap and becomes
            // UnknownError(null).
            return if (body != null) NetworkResponse.Success(body) else NetworkResponse.UnknownError(null)
        }
        // If the converter throws, the whole function returns UnknownError with that exception.
        val error = try {
            response.errorBody()?.let { errorConverter.convert(it) }
        } catch (e: Exception) {
            return NetworkResponse.UnknownError(e)
        }
        // An error reply with no error body becomes UnknownError(null) rather than ApiError.
        return if (error != null) NetworkResponse.ApiError(error, response.code()) else NetworkResponse.UnknownError(null)
    }

    override fun isExecuted() = delegate.isExecuted

    /**
     * Clones the delegate so the copy can be run again, keeping the same error converter.
     */
    override fun clone() = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    /**
     * On this synchronous path, exceptions from the delegate's execute propagate to the caller
     * instead of becoming NetworkError or UnknownError.
     */
    override fun execute(): Response<NetworkResponse<S, E>> = Response.success(toNetworkResponse(delegate.execute()))

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
