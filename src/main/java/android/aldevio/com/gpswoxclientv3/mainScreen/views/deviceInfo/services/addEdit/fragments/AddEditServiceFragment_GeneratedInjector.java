/*
 * Declares one method through which an implementor receives an AddEditServiceFragment instance for
 * injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.fragments;

public interface AddEditServiceFragment_GeneratedInjector {
  void injectAddEditServiceFragment(AddEditServiceFragment addEditServiceFragment);
}
