/*
 * Declares one method through which an implementor receives an IconSelectActivity instance for
 * injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select;

public interface IconSelectActivity_GeneratedInjector {
  void injectIconSelectActivity(IconSelectActivity iconSelectActivity);
}
