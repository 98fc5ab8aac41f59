/*
 * Supplies SaveSortOptionsUseCaseImpl instances for Dagger injection. create captures a Provider
 * of SortOptionsRepository. Each get resolves it and builds the use case through the static
 * newInstance, which is also usable without the factory.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase;

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SaveSortOptionsUseCaseImpl_Factory implements Factory<SaveSortOptionsUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public SaveSortOptionsUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public SaveSortOptionsUseCaseImpl get() {
    // Resolves the Provider again on every call and returns a new use case each time.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static SaveSortOptionsUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    return new SaveSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static SaveSortOptionsUseCaseImpl newInstance(SortOptionsRepository sortOptionsRepository) {
    return new SaveSortOptionsUseCaseImpl(sortOptionsRepository);
  }
}
