/*
 * Builds a DaldaRixApi by passing a Retrofit taken from the provider to the module's
 * createDaldaRixApi. get() repeats this on each call, and provide does the same step for callers
 * that already hold both objects.
 */
package app.communication.primer2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.messaging.primer.data.api.DaldaRixApi;

import retrofit2.Retrofit;

public final class DaldaRixApiFactory2 implements Factory<DaldaRixApi> {
    private final DaldaRixApiFactory module;

    private final Provider<Retrofit> provider;

    public DaldaRixApiFactory2(DaldaRixApiFactory module,
            Provider<Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DaldaRixApiFactory2 create(DaldaRixApiFactory module,
            Provider<Retrofit> provider) {
        return new DaldaRixApiFactory2(module, provider);
    }

    public static DaldaRixApi provide(DaldaRixApiFactory instance,
            Retrofit retrofit) {
        // Throws rather than return null if the module hands back no API, so no injection site
        // ever receives a null API.
        return Preconditions.checkNotNullFromProvides(instance.createDaldaRixApi(retrofit));
    }

    @Override
    public DaldaRixApi get() {
        return provide(module, provider.get());
    }
}
