/*
 * Callback contract that reports a nullable string value along with an optional list of selected
 * integers.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.adapter

interface MultipleTypeValueListener {
    fun onItemsSelected(value: String?,items: MutableList<Int>?)
}
