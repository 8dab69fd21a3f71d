/*
 * Declares one method through which an implementor receives an IconsFragment for injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.views;

public interface IconsFragment_GeneratedInjector {
  void injectIconsFragment(IconsFragment iconsFragment);
}
