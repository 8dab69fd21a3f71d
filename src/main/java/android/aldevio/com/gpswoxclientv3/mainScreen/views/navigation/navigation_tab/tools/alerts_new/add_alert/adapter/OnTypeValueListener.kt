/*
 * Callback handed to AttributeAdapter to report one chosen attribute value as a string.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.adapter

interface OnTypeValueListener {
    fun onItemSelected(value: String)
}
