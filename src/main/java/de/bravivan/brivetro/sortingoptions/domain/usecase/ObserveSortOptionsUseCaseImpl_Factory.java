/*
 * Produces the sort options observation use case. The stored repository provider is resolved in
 * get(), and the repository is passed through newInstance to the constructor, giving a new use
 * case per call.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

public final class ObserveSortOptionsUseCaseImpl_Factory implements Factory<ObserveSortOptionsUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public ObserveSortOptionsUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public ObserveSortOptionsUseCaseImpl get() {
    // Nothing is cached between calls. Two get() calls give two use case objects, which may still
    // share a repository if its provider is scoped.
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
