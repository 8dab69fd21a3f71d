/*
 * Lets a Dagger component inject fields into a GeofencingActivity through one method.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.geofencing;

public interface GeofencingActivity_GeneratedInjector {
  void injectGeofencingActivity(GeofencingActivity geofencingActivity);
}
