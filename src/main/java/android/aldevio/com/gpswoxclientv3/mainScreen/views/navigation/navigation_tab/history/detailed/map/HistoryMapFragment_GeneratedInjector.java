/*
 * Declares one method through which an implementor receives a HistoryMapFragment instance for
 * injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.map;

public interface HistoryMapFragment_GeneratedInjector {
  void injectHistoryMapFragment(HistoryMapFragment historyMapFragment);
}
