/*
 * Pairs a title with a value, with no JSON key bindings.
 */
package android.aldevio.com.gpswoxclientv3.models.services

data class ExpirationByItem(
    val title: String,
    val value: String
)
