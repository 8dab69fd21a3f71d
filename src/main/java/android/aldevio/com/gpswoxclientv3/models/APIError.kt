/*
 * Holds an error status and message, read only through status() and errorMessage(); the defaults
 * are 0 and null.
 */
package android.aldevio.com.gpswoxclientv3.models

class APIError {

    private var message: String? = null

    private var statusCode = 0

    fun status(): Int {
        return statusCode
    }

    fun errorMessage(): String? {
        return message
    }

}
