/*
 * Makes SaveMutualMatchTimestampUseCaseImpl available to Dagger. The factory keeps a mutual
 * matches repository provider, and each get() resolves it and passes it to newInstance().
 * newInstance() is the static path that also serves callers already holding a repository.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.MutualMatchesRepository;

public final class SaveMutualMatchTimestampUseCaseImpl_Factory implements Factory<SaveMutualMatchTimestampUseCaseImpl> {
  private final Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider;

  public SaveMutualMatchTimestampUseCaseImpl_Factory(
      Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider) {
    this.mutualMatchesRepositoryProvider = mutualMatchesRepositoryProvider;
  }

  @Override
  public SaveMutualMatchTimestampUseCaseImpl get() {
    // There is no caching here, so repeated calls produce distinct use case instances over
    // whatever repository the provider returns.
    return newInstance(mutualMatchesRepositoryProvider.get());
  }

  public static SaveMutualMatchTimestampUseCaseImpl_Factory create(
      Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider) {
    return new SaveMutualMatchTimestampUseCaseImpl_Factory(mutualMatchesRepositoryProvider);
  }

  public static SaveMutualMatchTimestampUseCaseImpl newInstance(
      MutualMatchesRepository mutualMatchesRepository) {
    return new SaveMutualMatchTimestampUseCaseImpl(mutualMatchesRepository);
  }
}
