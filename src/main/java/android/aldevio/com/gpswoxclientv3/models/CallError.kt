/*
 * A mutable status and message pair for a failed call, defaulting to 0 and "".
 */
package android.aldevio.com.gpswoxclientv3.models

data class CallError(

    var status : Int = 0,

    var message: String = "",

)
