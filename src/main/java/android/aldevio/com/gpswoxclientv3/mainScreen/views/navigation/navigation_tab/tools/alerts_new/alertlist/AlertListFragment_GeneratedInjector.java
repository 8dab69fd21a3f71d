/*
 * Declares an entry point that fills the injected fields of an AlertListFragment.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist;

public interface AlertListFragment_GeneratedInjector {
  void injectAlertListFragment(AlertListFragment alertListFragment);
}
