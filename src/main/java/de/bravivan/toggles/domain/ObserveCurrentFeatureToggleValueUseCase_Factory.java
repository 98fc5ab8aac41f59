package de.bravivan.toggles.domain;

import settings.ConsentStatus;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.featuretoggle.domain.ObserveConfigurationStatusFromCacheUseCase;
import de.bravivan.userconfiguration.domain.usecase.ObserveUserConfigurationFromCacheUseCase;

/**
 * Builds an ObserveCurrentFeatureToggleValueUseCase from four providers; this mirrors the Get
 * variant but takes the observe use cases in place of the cache getters.
 */
public final class ObserveCurrentFeatureToggleValueUseCase_Factory implements e_2<ObserveCurrentFeatureToggleValueUseCase> {
  private final j_2<DebugToggleRepository> debugToggleRepositoryProvider;

  private final j_2<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider;

  /**
   * The field name says build config wrapper but its type is ConsentStatus; the binding follows
   * the type.
   */
  private final j_2<ConsentStatus> buildConfigWrapperProvider;

  private final j_2<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider;

  public ObserveCurrentFeatureToggleValueUseCase_Factory(
      j_2<DebugToggleRepository> debugToggleRepositoryProvider,
      j_2<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider,
      j_2<ConsentStatus> buildConfigWrapperProvider,
      j_2<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.observeUserConfigurationFromCacheProvider = observeUserConfigurationFromCacheProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.observeConfigurationStatusFromCacheUseCaseProvider = observeConfigurationStatusFromCacheUseCaseProvider;
  }

  @Override
  public ObserveCurrentFeatureToggleValueUseCase get() {
    // Each get makes a new observer use case; any shared state depends on how the providers are
    // scoped.
    return newInstance(debugToggleRepositoryProvider.get(), observeUserConfigurationFromCacheProvider.get(), buildConfigWrapperProvider.get(), observeConfigurationStatusFromCacheUseCaseProvider.get());
  }

  public static ObserveCurrentFeatureToggleValueUseCase_Factory create(
      j_2<DebugToggleRepository> debugToggleRepositoryProvider,
      j_2<ObserveUserConfigurationFromCacheUseCase> observeUserConfigurationFromCacheProvider,
      j_2<ConsentStatus> buildConfigWrapperProvider,
      j_2<ObserveConfigurationStatusFromCacheUseCase> observeConfigurationStatusFromCacheUseCaseProvider) {
    return new ObserveCurrentFeatureToggleValueUseCase_Factory(debugToggleRepositoryProvider, observeUserConfigurationFromCacheProvider, buildConfigWrapperProvider, observeConfigurationStatusFromCacheUseCaseProvider);
  }

  public static ObserveCurrentFeatureToggleValueUseCase newInstance(
      DebugToggleRepository debugToggleRepository,
      ObserveUserConfigurationFromCacheUseCase observeUserConfigurationFromCacheUseCase,
      ConsentStatus buildConfigWrapper,
      ObserveConfigurationStatusFromCacheUseCase observeConfigurationStatusFromCacheUseCase) {
    return new ObserveCurrentFeatureToggleValueUseCase(debugToggleRepository, observeUserConfigurationFromCacheUseCase, buildConfigWrapper, observeConfigurationStatusFromCacheUseCase);
  }
}
