/*
 * Declares one method through which an implementor receives a HistoryDetailsActivity instance for
 * injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed;

public interface HistoryDetailsActivity_GeneratedInjector {
  void injectHistoryDetailsActivity(HistoryDetailsActivity historyDetailsActivity);
}
