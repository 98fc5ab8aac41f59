/*
 * Creates the selected sort option lookup use case for injection. One repository provider is held;
 * get() resolves it and hands the repository to newInstance, which only invokes the constructor.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

public final class GetSelectedSortOptionUseCaseImpl_Factory implements Factory<GetSelectedSortOptionUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public GetSelectedSortOptionUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public GetSelectedSortOptionUseCaseImpl get() {
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static GetSelectedSortOptionUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    return new GetSelectedSortOptionUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  /**
   * Static path that skips the provider and takes an already resolved repository, for code that
   * builds the use case by hand.
   */
  public static GetSelectedSortOptionUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new GetSelectedSortOptionUseCaseImpl(sortOptionsRepository);
  }
}
