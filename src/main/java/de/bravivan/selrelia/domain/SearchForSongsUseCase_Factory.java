/*
 * Supplies SearchForSongsUseCase instances by resolving the stored NorveRioRepository provider in
 * get() and passing the repository to newInstance; each call builds a new use case, and create()
 * is a static shortcut for the constructor.
 */
package de.bravivan.selrelia.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds SearchForSongsUseCase over the NorveRioRepository.
 */
public final class SearchForSongsUseCase_Factory implements Factory<SearchForSongsUseCase> {
  private final Provider<NorveRioRepository> repositoryProvider;

  public SearchForSongsUseCase_Factory(Provider<NorveRioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchForSongsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchForSongsUseCase_Factory create(
      Provider<NorveRioRepository> repositoryProvider) {
    return new SearchForSongsUseCase_Factory(repositoryProvider);
  }

  public static SearchForSongsUseCase newInstance(NorveRioRepository repository) {
    return new SearchForSongsUseCase(repository);
  }
}
