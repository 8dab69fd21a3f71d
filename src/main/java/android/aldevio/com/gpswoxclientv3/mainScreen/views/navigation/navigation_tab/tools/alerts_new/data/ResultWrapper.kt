/*
 * Sealed result type: Success with data, Error with a message, or the Loading singleton.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data

sealed class ResultWrapper<out R> {
    /**
     * The when needs no else branch because the sealed class has only these three subtypes.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[errorMessage=$errorMessage]"
            Loading -> "Loading"
        }
    }

    data class Success<out T>(val data: T) : ResultWrapper<T>()
    data class Error(val errorMessage: String) : ResultWrapper<Nothing>()
    object Loading : ResultWrapper<Nothing>()
}
