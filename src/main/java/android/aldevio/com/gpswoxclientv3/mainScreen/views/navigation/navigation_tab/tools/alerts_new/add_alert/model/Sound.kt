/*
 * Mutable data holder pairing an optional active flag with optional input text; both default to
 * null.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model

data class Sound(
    var active: Boolean? = null,
    var input: String? = null
)
