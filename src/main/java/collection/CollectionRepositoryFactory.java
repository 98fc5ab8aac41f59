/*
 * Dagger factory that produces CallAdapterFactory instances, each built around a Logger. get()
 * asks the provider for a Logger at call time and builds a new CallAdapterFactory through
 * newRepository, which can also be called directly with a Logger already in hand.
 */
package collection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import crash.reporting.Logger;

public final class CollectionRepositoryFactory implements Factory<CallAdapterFactory> {
    private final Provider<Logger> provider;

    public CollectionRepositoryFactory(Provider<Logger> provider) {
        this.provider = provider;
    }

    public static CollectionRepositoryFactory create(Provider<Logger> provider) {
        return new CollectionRepositoryFactory(provider);
    }

    public static CallAdapterFactory newRepository(Logger simpleLogger) {
        return new CallAdapterFactory(simpleLogger);
    }

    @Override // dagger.internal.Provider
    public CallAdapterFactory get() {
        return newRepository(provider.get());
    }
}
