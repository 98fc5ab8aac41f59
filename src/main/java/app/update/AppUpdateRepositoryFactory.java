/*
 * Supplies Dagger with an AppUpdateRemoteDataSourceImpl wrapping an AppUpdateApi. get() takes the
 * API from its provider and hands it to newInstance, so each call builds a new data source around
 * whatever API instance the provider returns.
 */
package app.update;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.appupdate.core.data.remote.AppUpdateApi;

public final class AppUpdateRepositoryFactory implements Factory<AppUpdateRemoteDataSourceImpl> {
    private final Provider<AppUpdateApi> appUpdateApi;

    public AppUpdateRepositoryFactory(Provider<AppUpdateApi> appUpdateApi) {
        this.appUpdateApi = appUpdateApi;
    }

    public static AppUpdateRepositoryFactory create(Provider<AppUpdateApi> appUpdateProvider) {
        return new AppUpdateRepositoryFactory(appUpdateProvider);
    }

    public static AppUpdateRemoteDataSourceImpl newInstance(AppUpdateApi appUpdateApi){
        return new AppUpdateRemoteDataSourceImpl(appUpdateApi);
    }

    @Override
    public AppUpdateRemoteDataSourceImpl get() {
        return newInstance(this.appUpdateApi.get());
    }
}
