/*
 * Exposes one string key constant, which Java code reaches through the AlertsListViewModelKt
 * class.
 */
@file:JvmName("AlertsListViewModelKt")

package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist

/**
 * The key's value is identical to the constant's name.
 */
const val ALERTS_FILTER_SAVED_STATE_KEY = "ALERTS_FILTER_SAVED_STATE_KEY"
