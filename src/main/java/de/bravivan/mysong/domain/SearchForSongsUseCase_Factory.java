/*
 * Dagger factory that builds a SearchForSongsUseCase from a SongRepository Provider. create keeps
 * the Provider, and get reads it on each call before newInstance runs the constructor. Every get
 * therefore yields a new use case, and the repository it receives depends on the Provider's scope.
 */
package de.bravivan.mysong.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchForSongsUseCase_Factory implements Factory<SearchForSongsUseCase> {
  private final Provider<SongRepository> repositoryProvider;

  public SearchForSongsUseCase_Factory(Provider<SongRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SearchForSongsUseCase_Factory create(
      Provider<SongRepository> repositoryProvider) {
    return new SearchForSongsUseCase_Factory(repositoryProvider);
  }

  public static SearchForSongsUseCase newInstance(SongRepository repository) {
    return new SearchForSongsUseCase(repository);
  }

  @Override
  public SearchForSongsUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
