/*
 * Declares one method through which an implementor receives a HistorySelectActivity instance for
 * injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.select;

public interface HistorySelectActivity_GeneratedInjector {
  void injectHistorySelectActivity(HistorySelectActivity historySelectActivity);
}
