package android.aldevio.com.gpswoxclientv3.utils.networking

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Moshi qualifier for values that may be either Double or Int
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DoubleOrInt
