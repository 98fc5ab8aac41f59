/*
 * Builds DorvaFenHelper instances for dependency injection. create wraps a repository provider.
 * Each call to get asks that provider for a repository and passes it to newInstance, so every get
 * returns a new helper.
 */
package de.bravivan.searchsettings.country.domain;

import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Dagger factory that builds DorvaFenHelper from a provider of SearchOptionsRepository.
 */
public final class DorvaFenHelper_Factory implements Factory<DorvaFenHelper> {
  private final Provider<SearchOptionsRepository> searchOptionsRepositoryProvider;

  public DorvaFenHelper_Factory(
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    this.searchOptionsRepositoryProvider = searchOptionsRepositoryProvider;
  }

  public static DorvaFenHelper_Factory create(
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    return new DorvaFenHelper_Factory(searchOptionsRepositoryProvider);
  }

  /**
   * Builds a helper directly from a repository already at hand, bypassing the provider.
   */
  public static DorvaFenHelper newInstance(
      SearchOptionsRepository searchOptionsRepository) {
    return new DorvaFenHelper(searchOptionsRepository);
  }

  @Override
  public DorvaFenHelper get() {
    return newInstance(searchOptionsRepositoryProvider.get());
  }
}
