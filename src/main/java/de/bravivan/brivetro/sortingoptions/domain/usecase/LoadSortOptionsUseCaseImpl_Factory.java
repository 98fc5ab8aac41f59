/*
 * Supplies the sort options loading use case to the injection graph by resolving its repository
 * provider on each get() and constructing the use case through newInstance.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

public final class LoadSortOptionsUseCaseImpl_Factory implements Factory<LoadSortOptionsUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public LoadSortOptionsUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public LoadSortOptionsUseCaseImpl get() {
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor. It stores the given provider without resolving it, so no
   * repository is requested until get() runs.
   */
  public static LoadSortOptionsUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    return new LoadSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static LoadSortOptionsUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new LoadSortOptionsUseCaseImpl(sortOptionsRepository);
  }
}
