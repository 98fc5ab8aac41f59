/*
 * Supplies PreLoadConfigurationsUseCaseImpl objects to Dagger from two providers, one for a
 * ConfigurationRepository and one for a Set of Toggle values. Both are resolved together inside
 * get() and passed in that order to newInstance, the only place in this file where the use case is
 * constructed.
 */
package de.bravivan.featuretoggle.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.model.Toggle;
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

import java.util.Set;

public final class PreLoadConfigurationsUseCaseImpl_Factory implements Factory<PreLoadConfigurationsUseCaseImpl> {
  private final Provider<ConfigurationRepository> repositoryProvider;

  /**
   * Yields the whole Toggle set at once; this factory neither copies nor inspects it before
   * handing it to the use case.
   */
  private final Provider<Set<Toggle>> featuresProvider;

  public PreLoadConfigurationsUseCaseImpl_Factory(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<Set<Toggle>> featuresProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featuresProvider = featuresProvider;
  }

  public static PreLoadConfigurationsUseCaseImpl_Factory create(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<Set<Toggle>> featuresProvider) {
    return new PreLoadConfigurationsUseCaseImpl_Factory(repositoryProvider, featuresProvider);
  }

  public static PreLoadConfigurationsUseCaseImpl newInstance(ConfigurationRepository repository,
      Set<Toggle> features) {
    return new PreLoadConfigurationsUseCaseImpl(repository, features);
  }

  @Override
  public PreLoadConfigurationsUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), featuresProvider.get());
  }
}
