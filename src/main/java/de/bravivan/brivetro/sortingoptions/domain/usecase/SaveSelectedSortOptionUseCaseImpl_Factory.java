/*
 * Provides the use case that saves the selected sort option. get() resolves the repository from
 * the single stored provider and passes it through newInstance to build the use case.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

public final class SaveSelectedSortOptionUseCaseImpl_Factory implements Factory<SaveSelectedSortOptionUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public SaveSelectedSortOptionUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public SaveSelectedSortOptionUseCaseImpl get() {
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static SaveSelectedSortOptionUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    return new SaveSelectedSortOptionUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  /**
   * Takes a resolved repository and calls the constructor directly. No provider is involved, so
   * this works without an injection graph.
   */
  public static SaveSelectedSortOptionUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new SaveSelectedSortOptionUseCaseImpl(sortOptionsRepository);
  }
}
