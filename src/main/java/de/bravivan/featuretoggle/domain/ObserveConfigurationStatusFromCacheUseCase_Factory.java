/*
 * Supplies ObserveConfigurationStatusFromCacheUseCase objects to Dagger; it stores a
 * ConfigurationRepository provider and, on each get(), asks that provider for a repository and
 * passes it to newInstance.
 */
package de.bravivan.featuretoggle.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

public final class ObserveConfigurationStatusFromCacheUseCase_Factory implements Factory<ObserveConfigurationStatusFromCacheUseCase> {
  private final Provider<ConfigurationRepository> repositoryProvider;

  public ObserveConfigurationStatusFromCacheUseCase_Factory(
      Provider<ConfigurationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Gives the same result as the public constructor, so wiring code can build the factory through
   * a static method.
   */
  public static ObserveConfigurationStatusFromCacheUseCase_Factory create(
      Provider<ConfigurationRepository> repositoryProvider) {
    return new ObserveConfigurationStatusFromCacheUseCase_Factory(repositoryProvider);
  }

  public static ObserveConfigurationStatusFromCacheUseCase newInstance(
      ConfigurationRepository repository) {
    return new ObserveConfigurationStatusFromCacheUseCase(repository);
  }

  @Override
  public ObserveConfigurationStatusFromCacheUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
