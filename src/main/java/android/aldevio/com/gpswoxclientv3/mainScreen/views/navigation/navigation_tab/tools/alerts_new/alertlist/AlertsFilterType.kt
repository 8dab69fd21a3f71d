package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist

enum class AlertsFilterType {
    /**
     * Do not filter alert items.
     */
    ALL_ALERTS,

    /**
     * Filters only the active items.
     */
    ACTIVE_ALERTS,

    /**
     * Filters only the deactivated items.
     */
    DISABLED_ALERTS
}
