package de.bravivan.mysong.domain;

import di.DependencyFactory;

import provider.DependencyProvider;

/**
 * Each get() yields a new SearchForSongsUseCase. Repository sharing is decided by the provider.
 */
public final class SearchForSongsUseCase_Factory implements DependencyFactory<SearchForSongsUseCase> {
  private final DependencyProvider<SongRepository> repositoryProvider;

  public SearchForSongsUseCase_Factory(DependencyProvider<SongRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SearchForSongsUseCase_Factory create(
      DependencyProvider<SongRepository> repositoryProvider) {
    return new SearchForSongsUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a SongRepository bypass the provider.
   */
  public static SearchForSongsUseCase newInstance(SongRepository repository) {
    return new SearchForSongsUseCase(repository);
  }

  @Override
  public SearchForSongsUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
