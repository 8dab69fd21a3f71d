/*
 * Declares one method through which an implementor receives a LogDialogFragment instance for
 * injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.log;

public interface LogDialogFragment_GeneratedInjector {
  void injectLogDialogFragment(LogDialogFragment logDialogFragment);
}
