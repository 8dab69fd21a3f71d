/*
 * Lets a Hilt component fill the injected fields of a PoiIconSelectActivity.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi.activitysForResults;

public interface PoiIconSelectActivity_GeneratedInjector {
  void injectPoiIconSelectActivity(PoiIconSelectActivity poiIconSelectActivity);
}
