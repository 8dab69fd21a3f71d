package android.aldevio.com.gpswoxclientv3.di

import android.aldevio.com.gpswoxclientv3.utils.database.AppDatabase
import android.aldevio.com.gpswoxclientv3.utils.database.daos.AlertDao
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideNetworkingManager(): NetworkingManager = NetworkingManager()

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase.getDatabase(context)

    @Singleton
    @Provides
    fun provideAlertDao(database: AppDatabase): AlertDao = database.alertDao()
}
