package de.bravivan.brivetro.sortingoptions.domain.usecase;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

/**
 * Builds a GetSelectedSortOptionUseCaseImpl from a SortOptionsRepository provider. Sharing the
 * selected option with the save use cases depends on the provider returning the same repository.
 */
public final class GetSelectedSortOptionUseCaseImpl_Factory implements e_2<GetSelectedSortOptionUseCaseImpl> {
  private final j_2<SortOptionsRepository> sortOptionsRepositoryProvider;

  public GetSelectedSortOptionUseCaseImpl_Factory(
      j_2<SortOptionsRepository> sortOptionsRepositoryProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
  }

  @Override
  public GetSelectedSortOptionUseCaseImpl get() {
    // Resolves the repository on every call, so each result is a new instance.
    return newInstance(sortOptionsRepositoryProvider.get());
  }

  public static GetSelectedSortOptionUseCaseImpl_Factory create(
      j_2<SortOptionsRepository> sortOptionsRepositoryProvider) {
    return new GetSelectedSortOptionUseCaseImpl_Factory(sortOptionsRepositoryProvider);
  }

  public static GetSelectedSortOptionUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository) {
    return new GetSelectedSortOptionUseCaseImpl(sortOptionsRepository);
  }
}
