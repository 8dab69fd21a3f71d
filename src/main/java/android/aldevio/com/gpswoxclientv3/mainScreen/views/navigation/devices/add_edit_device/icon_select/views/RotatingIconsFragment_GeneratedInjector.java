/*
 * Declares one method through which an implementor receives a RotatingIconsFragment instance for
 * injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.views;

public interface RotatingIconsFragment_GeneratedInjector {
  void injectRotatingIconsFragment(RotatingIconsFragment rotatingIconsFragment);
}
