/*
 * Registers AlertsListViewModel in Hilt's view-model maps through two Dagger modules, both keyed
 * lazily by the view model's class. BindsModule puts the instance into the map of ViewModel
 * bindings, and KeyModule puts a matching entry into the key set.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlertsListViewModel_HiltModules {
  private AlertsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlertsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlertsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is only this key-set entry's value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlertsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
