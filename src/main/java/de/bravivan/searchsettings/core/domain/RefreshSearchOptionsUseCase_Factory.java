/*
 * Supplies RefreshSearchOptionsUseCase objects to Dagger from a SearchOptionsRepository provider.
 * The provider is kept at construction and queried once per get() call, and the repository it
 * returns goes to newInstance to build a new use case. The static create() and newInstance() do
 * the same work as the constructor and get() for callers that use them directly.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshSearchOptionsUseCase_Factory implements Factory<RefreshSearchOptionsUseCase> {
  private final Provider<SearchOptionsRepository> repoProvider;

  public RefreshSearchOptionsUseCase_Factory(Provider<SearchOptionsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RefreshSearchOptionsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static RefreshSearchOptionsUseCase_Factory create(
      Provider<SearchOptionsRepository> repoProvider) {
    return new RefreshSearchOptionsUseCase_Factory(repoProvider);
  }

  public static RefreshSearchOptionsUseCase newInstance(SearchOptionsRepository repo) {
    return new RefreshSearchOptionsUseCase(repo);
  }
}
