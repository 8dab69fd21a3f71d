/*
 * Lets the activity component inject a PoiActivity's fields.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi;

public interface PoiActivity_GeneratedInjector {
  void injectPoiActivity(PoiActivity poiActivity);
}
