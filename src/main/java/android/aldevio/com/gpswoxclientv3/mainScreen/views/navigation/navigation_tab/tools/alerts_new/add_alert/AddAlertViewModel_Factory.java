/*
 * Builds AddAlertViewModel objects as a Dagger Factory: get() pulls an AlertsRepository from the
 * stored provider and hands it to newInstance, so every call constructs a new view model.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert;

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.AlertsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAlertViewModel_Factory implements Factory<AddAlertViewModel> {
  private final Provider<AlertsRepository> alertsRepositoryProvider;

  public AddAlertViewModel_Factory(Provider<AlertsRepository> alertsRepositoryProvider) {
    this.alertsRepositoryProvider = alertsRepositoryProvider;
  }

  @Override
  public AddAlertViewModel get() {
    // The repository is resolved at each get() call rather than when the factory is built, so the
    // provider decides whether callers share one repository.
    return newInstance(alertsRepositoryProvider.get());
  }

  public static AddAlertViewModel_Factory create(
      Provider<AlertsRepository> alertsRepositoryProvider) {
    return new AddAlertViewModel_Factory(alertsRepositoryProvider);
  }

  /**
   * Static construction path for callers that already hold a repository and need no provider.
   */
  public static AddAlertViewModel newInstance(AlertsRepository alertsRepository) {
    return new AddAlertViewModel(alertsRepository);
  }
}
