/*
 * Adds a success check for ResultWrapper.
 */
@file:JvmName("ResultWrapperKt")

package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data

/**
 * Error, Loading and Success(null) all give false.
 */
val ResultWrapper<*>.succeeded
    get() = this is ResultWrapper.Success<*> && data != null
