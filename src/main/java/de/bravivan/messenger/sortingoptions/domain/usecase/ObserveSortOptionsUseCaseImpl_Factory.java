/*
 * Supplies ObserveSortOptionsUseCaseImpl instances for Dagger injection. A Provider of
 * SortOptionsRepository is stored by create. On every get it is resolved and passed to
 * newInstance, which can also be called directly when a repository is already at hand.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase;

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ObserveSortOptionsUseCaseImpl_Factory implements Factory<ObserveSortOptionsUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public ObserveSortOptionsUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public ObserveSortOptionsUseCaseImpl get() {
    // Nothing is memoised, so two gets yield two use case objects.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static ObserveSortOptionsUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    return new ObserveSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static ObserveSortOptionsUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new ObserveSortOptionsUseCaseImpl(sortOptionsRepository);
  }
}
