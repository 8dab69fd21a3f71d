/*
 * Declares one method through which an implementor receives an AddEditServiceChecklistFragment
 * instance so its dependencies can be injected.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.fragments;

public interface AddEditServiceChecklistFragment_GeneratedInjector {
  void injectAddEditServiceChecklistFragment(
      AddEditServiceChecklistFragment addEditServiceChecklistFragment);
}
