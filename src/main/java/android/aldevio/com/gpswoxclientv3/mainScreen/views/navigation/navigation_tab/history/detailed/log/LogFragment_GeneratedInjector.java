/*
 * Declares one method through which an implementor receives a LogFragment for injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.log;

public interface LogFragment_GeneratedInjector {
  void injectLogFragment(LogFragment logFragment);
}
