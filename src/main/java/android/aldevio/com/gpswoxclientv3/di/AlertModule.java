/*
 * Hilt module, installed in the application-wide component, that wires the alert feature's data
 * layer. It provides a network source built on NetworkingManager with the IO dispatcher, a cache
 * source over AlertDao, a mapper with no constructor arguments, and the repository interface.
 * Every provider is @Singleton, so each object is created once per application and shared by all
 * injection points.
 */
package android.aldevio.com.gpswoxclientv3.di;

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.mappers.AlertCacheMapper;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.AlertsRepository;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.DefaultAlertRepository;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.local.AlertCacheDataSource;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.local.AlertCacheDataSourceImpl;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote.AlertNetworkDataSource;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote.AlertNetworkDataSourceImpl;
import android.aldevio.com.gpswoxclientv3.utils.database.daos.AlertDao;
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import kotlinx.coroutines.Dispatchers;

@Module
@InstallIn(SingletonComponent.class)
public final class AlertModule {

    @Singleton
    @Provides
    static AlertNetworkDataSource provideAlertNetworkDataSource(NetworkingManager networkingManager) {
        // The network source receives Dispatchers.IO as a constructor argument instead of choosing
        // a dispatcher itself.
        return new AlertNetworkDataSourceImpl(networkingManager, Dispatchers.getIO());
    }

    @Singleton
    @Provides
    static AlertCacheDataSource provideAlertCacheDataSource(AlertDao alertDao) {
        return new AlertCacheDataSourceImpl(alertDao);
    }

    @Singleton
    @Provides
    static AlertCacheMapper provideAlertCacheMapper() {
        return new AlertCacheMapper();
    }

    @Singleton
    @Provides
    static AlertsRepository provideAlertsRepository(DefaultAlertRepository repository) {
        // Binds the interface to DefaultAlertRepository. Hilt must be able to construct that class
        // on its own, because this method only receives the instance and returns it unchanged.
        return repository;
    }
}
