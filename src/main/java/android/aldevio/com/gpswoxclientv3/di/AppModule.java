/*
 * Hilt module that supplies application-wide singletons: the networking manager, the database
 * built from the application context, and the alert DAO taken from that database. As a result,
 * every injected AlertDao comes from the single AppDatabase instance.
 */
package android.aldevio.com.gpswoxclientv3.di;

import android.aldevio.com.gpswoxclientv3.utils.database.AppDatabase;
import android.aldevio.com.gpswoxclientv3.utils.database.daos.AlertDao;
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager;
import android.content.Context;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {

    @Singleton
    @Provides
    static NetworkingManager provideNetworkingManager() {
        return NetworkingManager.Companion.invoke();
    }

    @Singleton
    @Provides
    static AppDatabase provideAppDatabase(@ApplicationContext Context context) {
        // The qualifier guarantees the application context is passed, never an activity's.
        return AppDatabase.Companion.getDatabase(context);
    }

    @Singleton
    @Provides
    static AlertDao provideAlertDao(AppDatabase database) {
        return database.alertDao();
    }
}
