package android.aldevio.com.gpswoxclientv3.di

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.mappers.AlertCacheMapper
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.AlertsRepository
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.DefaultAlertRepository
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.local.AlertCacheDataSource
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.local.AlertCacheDataSourceImpl
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote.AlertNetworkDataSource
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote.AlertNetworkDataSourceImpl
import android.aldevio.com.gpswoxclientv3.utils.database.daos.AlertDao
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AlertModule {

    @Singleton
    @Provides
    fun provideAlertNetworkDataSource(networkingManager: NetworkingManager): AlertNetworkDataSource =
        AlertNetworkDataSourceImpl(networkingManager)

    @Singleton
    @Provides
    fun provideAlertCacheDataSource(alertDao: AlertDao): AlertCacheDataSource = AlertCacheDataSourceImpl(alertDao)

    @Singleton
    @Provides
    fun provideAlertCacheMapper(): AlertCacheMapper = AlertCacheMapper()

    @Singleton
    @Provides
    fun provideAlertsRepository(repository: DefaultAlertRepository): AlertsRepository = repository
}
