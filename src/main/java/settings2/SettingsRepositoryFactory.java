/*
 * Builds a SettingsRemoteDataSource around a BaseSettingsApi taken from a provider.
 */
package settings2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.user.settings.data.remote.BaseSettingsApi;

public final class SettingsRepositoryFactory implements Factory<SettingsRemoteDataSource> {
    private final Provider<BaseSettingsApi> apiProvider;

    public SettingsRepositoryFactory(Provider<BaseSettingsApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    /**
     * Asks the provider on every call and returns a new SettingsRemoteDataSource each time.
     */
    @Override
    public SettingsRemoteDataSource get() {
        return createRepository(apiProvider.get());
    }

    public static SettingsRepositoryFactory create(Provider<BaseSettingsApi> apiProvider) {
        return new SettingsRepositoryFactory(apiProvider);
    }

    /**
     * Static path that get uses; callers holding an api can call it directly.
     */
    public static SettingsRemoteDataSource createRepository(BaseSettingsApi api) {
        return new SettingsRemoteDataSource(api);
    }
}
