/*
 * A Dagger factory that exposes SettingsApiModule.provideBaseSettingsApi. Each get takes a
 * Retrofit from its provider and lets the module build the BaseSettingsApi.
 */
package settings.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.user.settings.data.remote.BaseSettingsApi;

import retrofit2.Retrofit;

public final class BaseSettingsApiFactory implements Factory<BaseSettingsApi> {
    private final SettingsApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public BaseSettingsApiFactory(SettingsApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static BaseSettingsApiFactory create(SettingsApiModule module, Provider<Retrofit> retrofitProvider) {
        return new BaseSettingsApiFactory(module, retrofitProvider);
    }

    public static BaseSettingsApi provideBaseSettingsApi(SettingsApiModule module, Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so this binding never yields null.
        return Preconditions.checkNotNullFromProvides(module.provideBaseSettingsApi(retrofit));
    }

    @Override
    public BaseSettingsApi get() {
        return provideBaseSettingsApi(this.module, this.retrofitProvider.get());
    }
}
