/*
 * Builds ZenreToForUseCase objects from a Provider of ZenreToRepository. create stores the
 * provider, and get fetches a repository and hands it to newInstance, which runs the constructor.
 */
package de.bravivan.messaging.zenreto.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZenreToForUseCase_Factory implements Factory<ZenreToForUseCase> {
    private final Provider<ZenreToRepository> zenreToRepositoryProvider;

    public ZenreToForUseCase_Factory(Provider<ZenreToRepository> zenreToRepositoryProvider) {
        this.zenreToRepositoryProvider = zenreToRepositoryProvider;
    }

    @Override
    public ZenreToForUseCase get() {
        // A new use case is made on every call, since nothing is cached.
        return newInstance(zenreToRepositoryProvider.get());
    }

    public static ZenreToForUseCase_Factory create(Provider<ZenreToRepository> zenreToRepositoryProvider) {
        return new ZenreToForUseCase_Factory(zenreToRepositoryProvider);
    }

    public static ZenreToForUseCase newInstance(ZenreToRepository zenreToRepository) {
        return new ZenreToForUseCase(zenreToRepository);
    }
}
