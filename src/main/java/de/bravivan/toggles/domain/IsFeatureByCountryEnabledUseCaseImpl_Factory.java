/*
 * Supplies IsFeatureByCountryEnabledUseCaseImpl objects from a ConfigurationRepository, a
 * DebugToggleRepository and a ConsentStatus. create keeps the three providers. get() resolves them
 * in that order and passes the values to newInstance, which calls the constructor.
 */
package de.bravivan.toggles.domain;

import settings.ConsentStatus;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

public final class IsFeatureByCountryEnabledUseCaseImpl_Factory implements Factory<IsFeatureByCountryEnabledUseCaseImpl> {
  private final Provider<ConfigurationRepository> repositoryProvider;

  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  /**
   * Provider of the ConsentStatus value, stored under the name buildConfigWrapper and passed as
   * the third constructor argument.
   */
  private final Provider<ConsentStatus> buildConfigWrapperProvider;

  public IsFeatureByCountryEnabledUseCaseImpl_Factory(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<ConsentStatus> buildConfigWrapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  /**
   * Each call resolves all three providers again and builds a new use case. If one provider
   * throws, the providers after it are not asked.
   */
  @Override
  public IsFeatureByCountryEnabledUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), debugToggleRepositoryProvider.get(), buildConfigWrapperProvider.get());
  }

  public static IsFeatureByCountryEnabledUseCaseImpl_Factory create(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<ConsentStatus> buildConfigWrapperProvider) {
    return new IsFeatureByCountryEnabledUseCaseImpl_Factory(repositoryProvider, debugToggleRepositoryProvider, buildConfigWrapperProvider);
  }

  /**
   * Direct path used by get(). Callers that hold the three values can build the use case without
   * providers.
   */
  public static IsFeatureByCountryEnabledUseCaseImpl newInstance(
      ConfigurationRepository repository, DebugToggleRepository debugToggleRepository,
      ConsentStatus buildConfigWrapper) {
    return new IsFeatureByCountryEnabledUseCaseImpl(repository, debugToggleRepository, buildConfigWrapper);
  }
}
