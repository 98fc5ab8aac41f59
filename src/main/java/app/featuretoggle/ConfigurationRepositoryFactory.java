/*
 * Supplies a RemoteConfigurationDataSourceImpl built from a ConfigurationApi and a mapper from
 * ConfigurationStatusResponse to ConfigurationStatus, both resolved from providers. get() and the
 * static provideConfigurationRepository produce a new data source on each call, with no caching
 * and no null checks.
 */
package app.featuretoggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.featuretoggle.data.api.ConfigurationApi;
import de.bravivan.featuretoggle.data.model.ConfigurationStatusResponse;
import de.bravivan.featuretoggle.domain.model.ConfigurationStatus;

public final class ConfigurationRepositoryFactory implements Factory<RemoteConfigurationDataSourceImpl> {
  private final Provider<ConfigurationApi> apiProvider;

  /**
   * The mapper type fixes the direction of conversion, with the data response model going in and
   * the domain status coming out, matching the second parameter of the data source constructor.
   */
  private final Provider<Mapper<ConfigurationStatusResponse, ConfigurationStatus>> mapperProvider;

  public ConfigurationRepositoryFactory(Provider<ConfigurationApi> apiProvider,
      Provider<Mapper<ConfigurationStatusResponse, ConfigurationStatus>> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ConfigurationRepositoryFactory create(Provider<ConfigurationApi> apiProvider,
      Provider<Mapper<ConfigurationStatusResponse, ConfigurationStatus>> mapperProvider) {
    return new ConfigurationRepositoryFactory(apiProvider, mapperProvider);
  }

  public static RemoteConfigurationDataSourceImpl provideConfigurationRepository(ConfigurationApi api,
      Mapper<ConfigurationStatusResponse, ConfigurationStatus> mapper) {
    return new RemoteConfigurationDataSourceImpl(api, mapper);
  }

  @Override
  public RemoteConfigurationDataSourceImpl get() {
    return 	provideConfigurationRepository(apiProvider.get(), mapperProvider.get());
  }

}
