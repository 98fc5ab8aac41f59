/*
 * Supplies AppUpdateApi instances for injection: get() takes a Retrofit from the held provider and
 * hands it to AppUpdateModule.Companion.provideAppUpdateApi. The static methods let callers build
 * the factory, or the API itself, without a provider.
 */
package app.di.providers2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.appupdate.core.data.remote.AppUpdateApi;

import retrofit2.Retrofit;

public final class AppUpdateApiProvider implements Factory<AppUpdateApi> {
    private final Provider<Retrofit> provider;

    public AppUpdateApiProvider(Provider<Retrofit> input) {
        this.provider = input;
    }

    public static AppUpdateApiProvider create(Provider<Retrofit> input) {
        return new AppUpdateApiProvider(input);
    }

    public static AppUpdateApi provideAppUpdateApi(Retrofit input) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null API.
        return Preconditions.checkNotNullFromProvides(AppUpdateModule.Companion.provideAppUpdateApi(input));
    }

    @Override
    public AppUpdateApi get() {
        return provideAppUpdateApi(provider.get());
    }
}
