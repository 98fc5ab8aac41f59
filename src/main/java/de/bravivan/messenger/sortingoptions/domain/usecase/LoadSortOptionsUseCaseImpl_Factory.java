/*
 * Supplies LoadSortOptionsUseCaseImpl instances for Dagger injection. create keeps a Provider of
 * SortOptionsRepository. get resolves it and calls the static newInstance, which passes the
 * repository straight to the constructor.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase;

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class LoadSortOptionsUseCaseImpl_Factory implements Factory<LoadSortOptionsUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public LoadSortOptionsUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public LoadSortOptionsUseCaseImpl get() {
    // Each call constructs a new use case. Sharing of the repository is decided by the Provider,
    // not by this factory.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static LoadSortOptionsUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    return new LoadSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static LoadSortOptionsUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new LoadSortOptionsUseCaseImpl(sortOptionsRepository);
  }
}
