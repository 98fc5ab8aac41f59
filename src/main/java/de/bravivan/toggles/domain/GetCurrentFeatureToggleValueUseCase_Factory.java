/*
 * Supplies GetCurrentFeatureToggleValueUseCase objects from four dependencies: a
 * DebugToggleRepository, a GetUserConfigurationFromCacheUseCase, a ConsentStatus and a
 * GetConfigurationStatusFromCacheUseCase. create only stores the four providers. get() resolves
 * all of them and hands the values to newInstance, which calls the constructor with the arguments
 * in the same order.
 */
package de.bravivan.toggles.domain;

import settings.ConsentStatus;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.featuretoggle.domain.GetConfigurationStatusFromCacheUseCase;
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase;

public final class GetCurrentFeatureToggleValueUseCase_Factory implements Factory<GetCurrentFeatureToggleValueUseCase> {
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  private final Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider;

  /**
   * Provider of the ConsentStatus value that newInstance passes as its third argument, named
   * buildConfigWrapper.
   */
  private final Provider<ConsentStatus> buildConfigWrapperProvider;

  private final Provider<GetConfigurationStatusFromCacheUseCase> getConfigurationStatusFromCacheUseCaseProvider;

  public GetCurrentFeatureToggleValueUseCase_Factory(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      Provider<ConsentStatus> buildConfigWrapperProvider,
      Provider<GetConfigurationStatusFromCacheUseCase> getConfigurationStatusFromCacheUseCaseProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.getUserConfigurationFromCacheProvider = getUserConfigurationFromCacheProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.getConfigurationStatusFromCacheUseCaseProvider = getConfigurationStatusFromCacheUseCaseProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in field order: debug
   * repository, user configuration, ConsentStatus, then configuration status. Each call yields a
   * new use case. A provider that throws stops construction before the constructor runs.
   */
  @Override
  public GetCurrentFeatureToggleValueUseCase get() {
    return newInstance(debugToggleRepositoryProvider.get(), getUserConfigurationFromCacheProvider.get(), buildConfigWrapperProvider.get(), getConfigurationStatusFromCacheUseCaseProvider.get());
  }

  public static GetCurrentFeatureToggleValueUseCase_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      Provider<ConsentStatus> buildConfigWrapperProvider,
      Provider<GetConfigurationStatusFromCacheUseCase> getConfigurationStatusFromCacheUseCaseProvider) {
    return new GetCurrentFeatureToggleValueUseCase_Factory(debugToggleRepositoryProvider, getUserConfigurationFromCacheProvider, buildConfigWrapperProvider, getConfigurationStatusFromCacheUseCaseProvider);
  }

  /**
   * Builds the use case from values already in hand, bypassing the providers. get() relies on this
   * method for every instance it returns, so the constructor, this signature and the get() call
   * must change together.
   */
  public static GetCurrentFeatureToggleValueUseCase newInstance(
      DebugToggleRepository debugToggleRepository,
      GetUserConfigurationFromCacheUseCase getUserConfigurationFromCacheUseCase,
      ConsentStatus buildConfigWrapper,
      GetConfigurationStatusFromCacheUseCase getConfigurationStatusFromCacheUseCase) {
    return new GetCurrentFeatureToggleValueUseCase(debugToggleRepository, getUserConfigurationFromCacheUseCase, buildConfigWrapper, getConfigurationStatusFromCacheUseCase);
  }
}
