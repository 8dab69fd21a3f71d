/*
 * Lets a Hilt component fill the injected fields of a PoiLocationActivity.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi.activitysForResults;

public interface PoiLocationActivity_GeneratedInjector {
  void injectPoiLocationActivity(PoiLocationActivity poiLocationActivity);
}
