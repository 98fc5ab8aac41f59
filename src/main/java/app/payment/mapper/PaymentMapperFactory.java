/*
 * Builds RecentTaskGuardImpl objects for Dagger from a LoginNavigationIntentFactory. The field
 * named mapperProvider supplies that intent factory; get reads it on every call before calling the
 * RecentTaskGuardImpl constructor through provide.
 */
package app.payment.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import authentication.LoginNavigationIntentFactory;

public final class PaymentMapperFactory implements Factory<RecentTaskGuardImpl> {
    private final Provider<LoginNavigationIntentFactory> mapperProvider;

    public PaymentMapperFactory(Provider<LoginNavigationIntentFactory> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static PaymentMapperFactory create(Provider<LoginNavigationIntentFactory> mapperProvider) {
        return new PaymentMapperFactory(mapperProvider);
    }

    public static RecentTaskGuardImpl provide(LoginNavigationIntentFactory loginNavigationIntentFactory) {
        return new RecentTaskGuardImpl(loginNavigationIntentFactory);
    }

    @Override
    public RecentTaskGuardImpl get() {
        // Returns a new guard on each call; nothing is cached here.
        return provide(mapperProvider.get());
    }
}
