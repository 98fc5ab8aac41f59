package de.bravivan.searchsettings.country.domain;

import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;

import dagger.internal.Factory;

import wv.a_2;

/**
 * Dagger factory that builds DorvaFenHelper from a provider of SearchOptionsRepository.
 */
public final class DorvaFenHelper_Factory implements Factory<DorvaFenHelper> {
  private final a_2<SearchOptionsRepository> searchOptionsRepositoryProvider;

  public DorvaFenHelper_Factory(
      a_2<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    this.searchOptionsRepositoryProvider = searchOptionsRepositoryProvider;
  }

  public static DorvaFenHelper_Factory create(
      a_2<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    return new DorvaFenHelper_Factory(searchOptionsRepositoryProvider);
  }

  public static DorvaFenHelper newInstance(
      SearchOptionsRepository searchOptionsRepository) {
    return new DorvaFenHelper(searchOptionsRepository);
  }

  @Override
  public DorvaFenHelper get() {
    // Each call asks the provider again, so scoping is up to the provider, and each call returns a
    // new helper.
    return newInstance(searchOptionsRepositoryProvider.get());
  }
}
