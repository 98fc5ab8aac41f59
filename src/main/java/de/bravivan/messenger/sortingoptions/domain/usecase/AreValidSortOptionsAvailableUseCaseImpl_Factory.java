/*
 * Supplies AreValidSortOptionsAvailableUseCaseImpl instances for Dagger injection. create stores a
 * Provider of SortOptionsRepository. Each get resolves that Provider and hands the repository to
 * newInstance, which is static and can also be called directly with a repository.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase;

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class AreValidSortOptionsAvailableUseCaseImpl_Factory implements Factory<AreValidSortOptionsAvailableUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public AreValidSortOptionsAvailableUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public AreValidSortOptionsAvailableUseCaseImpl get() {
    // A new use case is constructed per call. Reuse of the repository depends entirely on the
    // Provider given to create.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static AreValidSortOptionsAvailableUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    return new AreValidSortOptionsAvailableUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static AreValidSortOptionsAvailableUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new AreValidSortOptionsAvailableUseCaseImpl(sortOptionsRepository);
  }
}
