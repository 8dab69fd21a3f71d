/*
 * Declares one method through which an implementor receives an AlertsNewActivity for injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new;

public interface AlertsNewActivity_GeneratedInjector {
  void injectAlertsNewActivity(AlertsNewActivity alertsNewActivity);
}
