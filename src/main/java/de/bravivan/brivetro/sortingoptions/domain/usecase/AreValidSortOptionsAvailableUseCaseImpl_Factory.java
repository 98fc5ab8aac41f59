/*
 * Builds the sort options availability use case on demand for the injection graph. The factory
 * keeps one repository provider; each get() resolves it and passes the repository through
 * newInstance to the constructor.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

public final class AreValidSortOptionsAvailableUseCaseImpl_Factory implements Factory<AreValidSortOptionsAvailableUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public AreValidSortOptionsAvailableUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public AreValidSortOptionsAvailableUseCaseImpl get() {
    // The repository is read from its provider per call, so whether use cases share one repository
    // depends on that provider's scope, not on this factory.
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
