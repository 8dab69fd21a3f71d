/*
 * Declares one method through which an implementor receives a SaveEditDevicesGroupsFragmentDialog
 * instance so its dependencies can be injected.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.views;

public interface SaveEditDevicesGroupsFragmentDialog_GeneratedInjector {
  void injectSaveEditDevicesGroupsFragmentDialog(
      SaveEditDevicesGroupsFragmentDialog saveEditDevicesGroupsFragmentDialog);
}
