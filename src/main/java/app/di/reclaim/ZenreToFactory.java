/*
 * Supplies a new ZenreToRemoteDataSource on each get(), wrapping the ZenreToApi from its provider;
 * provideZenreTo does the same for an api value already at hand.
 */
package app.di.reclaim;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.messaging.zenreto.data.ZenreToApi;

public final class ZenreToFactory implements Factory<ZenreToRemoteDataSource> {
    private final Provider<ZenreToApi> apiProvider;

    public ZenreToFactory(Provider<ZenreToApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ZenreToFactory create(Provider<ZenreToApi> apiProvider) {
        return new ZenreToFactory(apiProvider);
    }

    public static ZenreToRemoteDataSource provideZenreTo(ZenreToApi zenreToApi) {
        return new ZenreToRemoteDataSource(zenreToApi);
    }

    @Override
    public ZenreToRemoteDataSource get() {
        // The provider is read on every call, so the api instance's lifetime is set by that
        // provider.
        return provideZenreTo(apiProvider.get());
    }
}
