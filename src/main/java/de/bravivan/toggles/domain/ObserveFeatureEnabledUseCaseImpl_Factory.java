/*
 * Supplies ObserveFeatureEnabledUseCaseImpl to Dagger from three providers: the debug toggle value
 * use case, the feature toggle value use case and the toggle session repository. The constructor
 * and create only store the providers and resolve nothing. Each get call asks every provider for a
 * value and hands the three results to newInstance, which calls the use case constructor. Nothing
 * is cached here, so every get builds a new use case, whatever the providers return.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveFeatureEnabledUseCaseImpl_Factory implements Factory<ObserveFeatureEnabledUseCaseImpl> {
  private final Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider;

  private final Provider<ObserveCurrentFeatureToggleValueUseCase> observeCurrentFeatureToggleValueProvider;

  private final Provider<ToggleSessionRepository> toggleSessionRepositoryProvider;

  public ObserveFeatureEnabledUseCaseImpl_Factory(
      Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      Provider<ObserveCurrentFeatureToggleValueUseCase> observeCurrentFeatureToggleValueProvider,
      Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    this.getCurrentDebugToggleValueProvider = getCurrentDebugToggleValueProvider;
    this.observeCurrentFeatureToggleValueProvider = observeCurrentFeatureToggleValueProvider;
    this.toggleSessionRepositoryProvider = toggleSessionRepositoryProvider;
  }

  @Override
  public ObserveFeatureEnabledUseCaseImpl get() {
    // Providers are resolved in constructor-argument order each time get runs, so any sharing of
    // dependencies depends on how those providers are scoped.
    return newInstance(getCurrentDebugToggleValueProvider.get(), observeCurrentFeatureToggleValueProvider.get(), toggleSessionRepositoryProvider.get());
  }

  public static ObserveFeatureEnabledUseCaseImpl_Factory create(
      Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      Provider<ObserveCurrentFeatureToggleValueUseCase> observeCurrentFeatureToggleValueProvider,
      Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new ObserveFeatureEnabledUseCaseImpl_Factory(getCurrentDebugToggleValueProvider, observeCurrentFeatureToggleValueProvider, toggleSessionRepositoryProvider);
  }

  public static ObserveFeatureEnabledUseCaseImpl newInstance(
      GetCurrentDebugToggleValueUseCase getCurrentDebugToggleValueUseCase,
      ObserveCurrentFeatureToggleValueUseCase observeCurrentFeatureToggleValueUseCase,
      ToggleSessionRepository toggleSessionRepository) {
    // Builds the use case straight from dependencies that are already resolved, without going
    // through any provider.
    return new ObserveFeatureEnabledUseCaseImpl(getCurrentDebugToggleValueUseCase, observeCurrentFeatureToggleValueUseCase, toggleSessionRepository);
  }
}
