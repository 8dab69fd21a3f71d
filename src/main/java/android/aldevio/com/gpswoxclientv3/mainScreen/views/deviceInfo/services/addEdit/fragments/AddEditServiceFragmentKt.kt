/*
 * Extension that counts a string as a valid email only when it is non-empty and fully matches the
 * platform's email address pattern.
 */
@file:JvmName("AddEditServiceFragmentKt")

package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.fragments

import android.text.TextUtils
import android.util.Patterns

fun String.isEmailValid(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
