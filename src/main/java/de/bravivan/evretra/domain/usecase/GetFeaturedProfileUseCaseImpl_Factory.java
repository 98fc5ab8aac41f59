/*
 * Dagger factory for GetFeaturedProfileUseCaseImpl, which holds a provider of EvreTraRepository
 * and passes its instance into the constructor. create builds a new factory on every call.
 * newInstance lets callers that already have a repository skip the provider.
 */
package de.bravivan.evretra.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.evretra.domain.repository.EvreTraRepository;

import javax.inject.Provider;

public final class GetFeaturedProfileUseCaseImpl_Factory implements Factory<GetFeaturedProfileUseCaseImpl> {
    private final Provider<EvreTraRepository> evreTraRepositoryProvider;

    public GetFeaturedProfileUseCaseImpl_Factory(Provider<EvreTraRepository> evreTraRepositoryProvider) {
        this.evreTraRepositoryProvider = evreTraRepositoryProvider;
    }

    public static GetFeaturedProfileUseCaseImpl_Factory create(Provider<EvreTraRepository> evreTraRepositoryProvider) {
        return new GetFeaturedProfileUseCaseImpl_Factory(evreTraRepositoryProvider);
    }

    public static GetFeaturedProfileUseCaseImpl newInstance(EvreTraRepository evreTraRepository) {
        return new GetFeaturedProfileUseCaseImpl(evreTraRepository);
    }

    @Override
    public GetFeaturedProfileUseCaseImpl get() {
        // The provider is queried on each get, so every call constructs a separate use case.
        return newInstance(evreTraRepositoryProvider.get());
    }
}
