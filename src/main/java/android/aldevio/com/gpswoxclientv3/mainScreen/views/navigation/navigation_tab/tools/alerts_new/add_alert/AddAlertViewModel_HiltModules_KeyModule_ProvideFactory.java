/*
 * Exposes the boolean returned by AddAlertViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory, boxing it to Boolean in get().
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert;

import dagger.internal.Factory;

public final class AddAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the single shared instance kept in the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddAlertViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE only when this holder is first referenced, giving lazy,
   * thread-safe creation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AddAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAlertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
