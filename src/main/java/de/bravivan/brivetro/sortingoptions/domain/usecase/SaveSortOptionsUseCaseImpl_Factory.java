/*
 * Supplies the use case that saves the full sort options set. The factory holds one repository
 * provider; get() resolves it and constructs the use case via newInstance.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

public final class SaveSortOptionsUseCaseImpl_Factory implements Factory<SaveSortOptionsUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  public SaveSortOptionsUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public SaveSortOptionsUseCaseImpl get() {
    // A provider failure surfaces from get() itself, before any use case exists, so no partly
    // built object is returned.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static SaveSortOptionsUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
    return new SaveSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static SaveSortOptionsUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new SaveSortOptionsUseCaseImpl(sortOptionsRepository);
  }
}
