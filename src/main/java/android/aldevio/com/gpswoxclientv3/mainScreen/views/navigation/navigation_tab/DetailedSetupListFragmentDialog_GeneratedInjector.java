/*
 * Declares one method through which an implementor receives a DetailedSetupListFragmentDialog
 * instance so its dependencies can be injected.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab;

public interface DetailedSetupListFragmentDialog_GeneratedInjector {
  void injectDetailedSetupListFragmentDialog(
      DetailedSetupListFragmentDialog detailedSetupListFragmentDialog);
}
