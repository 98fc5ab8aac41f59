/*
 * Supplies GetConfigurationStatusFromCacheUseCase objects to Dagger from one
 * ConfigurationRepository provider, deferring the provider lookup until get() is invoked and then
 * constructing the use case through newInstance.
 */
package de.bravivan.featuretoggle.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

public final class GetConfigurationStatusFromCacheUseCase_Factory implements Factory<GetConfigurationStatusFromCacheUseCase> {
  private final Provider<ConfigurationRepository> repositoryProvider;

  public GetConfigurationStatusFromCacheUseCase_Factory(
      Provider<ConfigurationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetConfigurationStatusFromCacheUseCase_Factory create(
      Provider<ConfigurationRepository> repositoryProvider) {
    return new GetConfigurationStatusFromCacheUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry for callers that already hold a ConfigurationRepository; get() also ends here, so
   * the constructor call exists in one place.
   */
  public static GetConfigurationStatusFromCacheUseCase newInstance(
      ConfigurationRepository repository) {
    return new GetConfigurationStatusFromCacheUseCase(repository);
  }

  @Override
  public GetConfigurationStatusFromCacheUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
