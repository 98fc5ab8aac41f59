/*
 * Supplies ResetSortOptionsUseCaseImpl instances for Dagger injection. The factory holds a
 * Provider of SortOptionsRepository. get resolves it and forwards the result to the static
 * newInstance, which only invokes the constructor.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase;

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ResetSortOptionsUseCaseImpl_Factory implements Factory<ResetSortOptionsUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public ResetSortOptionsUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public ResetSortOptionsUseCaseImpl get() {
    // A fresh use case per call. Any single shared repository comes from the Provider's own
    // scoping.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static ResetSortOptionsUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    return new ResetSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static ResetSortOptionsUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new ResetSortOptionsUseCaseImpl(sortOptionsRepository);
  }
}
