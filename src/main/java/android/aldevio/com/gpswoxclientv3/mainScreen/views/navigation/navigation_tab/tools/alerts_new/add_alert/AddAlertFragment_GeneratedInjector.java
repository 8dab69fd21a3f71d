/*
 * Declares one method through which an implementor receives an AddAlertFragment instance for
 * injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert;

public interface AddAlertFragment_GeneratedInjector {
  void injectAddAlertFragment(AddAlertFragment addAlertFragment);
}
