/*
 * Declares one method through which an implementor receives an AddEditObjectActivity instance for
 * injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device;

public interface AddEditObjectActivity_GeneratedInjector {
  void injectAddEditObjectActivity(AddEditObjectActivity addEditObjectActivity);
}
