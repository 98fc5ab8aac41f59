/*
 * Provides CountryRegionSearchSettingMapper objects backed by a SearchOptionsRepository: get()
 * resolves the repository provider, and newInstance() wraps the result in a new mapper.
 */
package app.factories3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;

public final class SearchOptionsFactory implements Factory<CountryRegionSearchSettingMapper> {
  private final Provider<SearchOptionsRepository> repositoryProvider;

  public SearchOptionsFactory(Provider<SearchOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SearchOptionsFactory create(Provider<SearchOptionsRepository> repositoryProvider) {
    return new SearchOptionsFactory(repositoryProvider);
  }

  public static CountryRegionSearchSettingMapper newInstance(SearchOptionsRepository repository) {
    return new CountryRegionSearchSettingMapper(repository);
  }

  @Override
  public CountryRegionSearchSettingMapper get() {
    return newInstance(repositoryProvider.get());
  }
}
