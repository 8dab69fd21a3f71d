/*
 * Lets a Dagger component inject fields into a GprsCommandsActivity through one method.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands;

public interface GprsCommandsActivity_GeneratedInjector {
  void injectGprsCommandsActivity(GprsCommandsActivity gprsCommandsActivity);
}
