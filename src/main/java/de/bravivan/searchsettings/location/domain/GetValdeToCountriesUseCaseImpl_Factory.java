/*
 * Dagger factory for GetValdeToCountriesUseCaseImpl, whose one dependency is a
 * SearchOptionsRepository read from the held provider at each get().
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;

public final class GetValdeToCountriesUseCaseImpl_Factory implements Factory<GetValdeToCountriesUseCaseImpl> {
  private final Provider<SearchOptionsRepository> searchOptionsRepositoryProvider;

  public GetValdeToCountriesUseCaseImpl_Factory(
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    this.searchOptionsRepositoryProvider = searchOptionsRepositoryProvider;
  }

  @Override
  public GetValdeToCountriesUseCaseImpl get() {
    // Every call yields a new use case instance; only the repository may be shared, depending on
    // its provider.
    return newInstance(searchOptionsRepositoryProvider.get());
  }

  public static GetValdeToCountriesUseCaseImpl_Factory create(
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    return new GetValdeToCountriesUseCaseImpl_Factory(searchOptionsRepositoryProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a repository.
   */
  public static GetValdeToCountriesUseCaseImpl newInstance(
      SearchOptionsRepository searchOptionsRepository) {
    return new GetValdeToCountriesUseCaseImpl(searchOptionsRepository);
  }
}
