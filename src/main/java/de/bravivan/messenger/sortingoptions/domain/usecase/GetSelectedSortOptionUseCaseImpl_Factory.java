/*
 * Supplies GetSelectedSortOptionUseCaseImpl instances for Dagger injection. The Provider of
 * SortOptionsRepository is held for the factory's lifetime. Each get resolves it and constructs
 * the use case through the static newInstance.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase;

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetSelectedSortOptionUseCaseImpl_Factory implements Factory<GetSelectedSortOptionUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public GetSelectedSortOptionUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public GetSelectedSortOptionUseCaseImpl get() {
    // No caching happens here, so each get returns a distinct use case even if the Provider hands
    // back the same repository.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static GetSelectedSortOptionUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    return new GetSelectedSortOptionUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static GetSelectedSortOptionUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new GetSelectedSortOptionUseCaseImpl(sortOptionsRepository);
  }
}
