/*
 * Supplies SetDiscoveryConfigurationUseCase via Dagger's Factory, combining a feature toggle check
 * with the discovery configuration repository. The two providers are captured once, and get()
 * resolves both on every call. newInstance() passes them in the constructor's order: feature check
 * first, repository second.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.brivetro.list.domain.repository.DiscoveryConfigurationRepository;

public final class SetDiscoveryConfigurationUseCase_Factory implements Factory<SetDiscoveryConfigurationUseCase> {
  /**
   * Supplies the IsFeatureEnabledUseCase. The field drops the UseCase suffix that newInstance()
   * keeps in its parameter name.
   */
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  private final Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider;

  public SetDiscoveryConfigurationUseCase_Factory(Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider,
      Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider) {
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
    this.discoveryConfigurationRepositoryProvider = discoveryConfigurationRepositoryProvider;
  }

  @Override
  public SetDiscoveryConfigurationUseCase get() {
    // Both providers are asked on every call and the result is not stored, so each caller gets its
    // own use case instance.
    return newInstance(isFeatureEnabledProvider.get(), discoveryConfigurationRepositoryProvider.get());
  }

  public static SetDiscoveryConfigurationUseCase_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider,
      Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider) {
    return new SetDiscoveryConfigurationUseCase_Factory(isFeatureEnabledProvider, discoveryConfigurationRepositoryProvider);
  }

  public static SetDiscoveryConfigurationUseCase newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase,
      DiscoveryConfigurationRepository discoveryConfigurationRepository) {
    return new SetDiscoveryConfigurationUseCase(isFeatureEnabledUseCase, discoveryConfigurationRepository);
  }
}
