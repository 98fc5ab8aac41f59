/*
 * Supplies GetMutualMatchPhotosUseCaseImpl, built on a MutualMatchesRepository. The factory holds
 * only the repository provider, resolves it inside get(), and forwards the result to newInstance.
 * create() wraps a provider in a new factory.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.MutualMatchesRepository;

public final class GetMutualMatchPhotosUseCaseImpl_Factory implements Factory<GetMutualMatchPhotosUseCaseImpl> {
  private final Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider;

  public GetMutualMatchPhotosUseCaseImpl_Factory(
      Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider) {
    this.mutualMatchesRepositoryProvider = mutualMatchesRepositoryProvider;
  }

  @Override
  public GetMutualMatchPhotosUseCaseImpl get() {
    // A failure in the repository provider propagates from here, and no use case is created.
    return newInstance(mutualMatchesRepositoryProvider.get());
  }

  public static GetMutualMatchPhotosUseCaseImpl_Factory create(
      Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider) {
    return new GetMutualMatchPhotosUseCaseImpl_Factory(mutualMatchesRepositoryProvider);
  }

  public static GetMutualMatchPhotosUseCaseImpl newInstance(
      MutualMatchesRepository mutualMatchesRepository) {
    return new GetMutualMatchPhotosUseCaseImpl(mutualMatchesRepository);
  }
}
