/*
 * One-off screen events: a snackbar carrying UiText, or plain success.
 */
package android.aldevio.com.gpswoxclientv3.utils

sealed class UiEvent {
    data class ShowSnackbar(val message: UiText) : UiEvent()
    object Success : UiEvent()
}
