/*
 * Supplies ObserveCurrentFeatureToggleValueUseCase objects from a DebugToggleRepository, an
 * ObserveUserConfigurationFromCacheUseCase, a ConsentStatus and an
 * ObserveConfigurationStatusFromCacheUseCase. create stores the four providers. get() resolves
 * them left to right and passes the values to newInstance, which calls the constructor with the
 * arguments in the same order.
 */
package de.bravivan.toggles.domain;

import settings.ConsentStatus;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.featuretoggle.domain.ObserveConfigurationStatusFromCacheUseCase;
import de.bravivan.userconfiguration.domain.usecase.ObserveUserConfigurationFromCacheUseCase;

public final class ObserveCurrentFeatureToggleValueUseCase_Factory implements Factory<ObserveCurrentFeatureToggleValueUseCase> {
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  /**
   * Provider of the use case that observes cached user configuration, passed as the second
   * constructor argument.
   */
  private final Provider<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider;

  /**
   * Provider of the ConsentStatus value, stored under the name buildConfigWrapper and passed as
   * the third constructor argument.
   */
  private final Provider<ConsentStatus> buildConfigWrapperProvider;

  /**
   * Provider of the use case that observes cached configuration status, passed last.
   */
  private final Provider<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider;

  public ObserveCurrentFeatureToggleValueUseCase_Factory(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider,
      Provider<ConsentStatus> buildConfigWrapperProvider,
      Provider<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.observeUserConfigurationFromCacheProvider = observeUserConfigurationFromCacheProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.observeConfigurationStatusFromCacheUseCaseProvider = observeConfigurationStatusFromCacheUseCaseProvider;
  }

  /**
   * Every call resolves all four providers in field order and builds a new use case. A provider
   * that throws stops the chain before the constructor runs, and later providers are not asked.
   */
  @Override
  public ObserveCurrentFeatureToggleValueUseCase get() {
    return newInstance(debugToggleRepositoryProvider.get(), observeUserConfigurationFromCacheProvider.get(), buildConfigWrapperProvider.get(), observeConfigurationStatusFromCacheUseCaseProvider.get());
  }

  public static ObserveCurrentFeatureToggleValueUseCase_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider,
      Provider<ConsentStatus> buildConfigWrapperProvider,
      Provider<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider) {
    return new ObserveCurrentFeatureToggleValueUseCase_Factory(debugToggleRepositoryProvider, observeUserConfigurationFromCacheProvider, buildConfigWrapperProvider, observeConfigurationStatusFromCacheUseCaseProvider);
  }

  /**
   * Builds the use case straight from four values already in hand. get() goes through here for
   * every instance, so changing the constructor means changing this signature and the get() call
   * together.
   */
  public static ObserveCurrentFeatureToggleValueUseCase newInstance(
      DebugToggleRepository debugToggleRepository,
      ObserveUserConfigurationFromCacheUseCase observeUserConfigurationFromCacheUseCase,
      ConsentStatus buildConfigWrapper,
      ObserveConfigurationStatusFromCacheUseCase observeConfigurationStatusFromCacheUseCase) {
    return new ObserveCurrentFeatureToggleValueUseCase(debugToggleRepository, observeUserConfigurationFromCacheUseCase, buildConfigWrapper, observeConfigurationStatusFromCacheUseCase);
  }
}
