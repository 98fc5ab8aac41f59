/*
 * Supplies IsFeatureEnabledUseCaseImpl objects by combining two other use cases,
 * GetCurrentDebugToggleValueUseCase and GetCurrentFeatureToggleValueUseCase, with a
 * ToggleSessionRepository. create keeps the three providers. get() resolves them left to right and
 * hands the values to newInstance, which calls the constructor.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsFeatureEnabledUseCaseImpl_Factory implements Factory<IsFeatureEnabledUseCaseImpl> {
  private final Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider;

  private final Provider<GetCurrentFeatureToggleValueUseCase> getCurrentFeatureToggleValueProvider;

  /**
   * ToggleSessionRepository is referenced without an import, so it must belong to this same
   * package.
   */
  private final Provider<ToggleSessionRepository> toggleSessionRepositoryProvider;

  public IsFeatureEnabledUseCaseImpl_Factory(
      Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      Provider<GetCurrentFeatureToggleValueUseCase> getCurrentFeatureToggleValueProvider,
      Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    this.getCurrentDebugToggleValueProvider = getCurrentDebugToggleValueProvider;
    this.getCurrentFeatureToggleValueProvider = getCurrentFeatureToggleValueProvider;
    this.toggleSessionRepositoryProvider = toggleSessionRepositoryProvider;
  }

  /**
   * Each call builds a new use case. Whether the two use cases and the repository are shared with
   * other objects depends on their providers, not on this factory.
   */
  @Override
  public IsFeatureEnabledUseCaseImpl get() {
    return newInstance(getCurrentDebugToggleValueProvider.get(), getCurrentFeatureToggleValueProvider.get(), toggleSessionRepositoryProvider.get());
  }

  public static IsFeatureEnabledUseCaseImpl_Factory create(
      Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider,
      Provider<GetCurrentFeatureToggleValueUseCase> getCurrentFeatureToggleValueProvider,
      Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new IsFeatureEnabledUseCaseImpl_Factory(getCurrentDebugToggleValueProvider, getCurrentFeatureToggleValueProvider, toggleSessionRepositoryProvider);
  }

  /**
   * Argument order follows the constructor: the debug value use case, the feature value use case,
   * then the session repository.
   */
  public static IsFeatureEnabledUseCaseImpl newInstance(
      GetCurrentDebugToggleValueUseCase getCurrentDebugToggleValue,
      GetCurrentFeatureToggleValueUseCase getCurrentFeatureToggleValue,
      ToggleSessionRepository toggleSessionRepository) {
    return new IsFeatureEnabledUseCaseImpl(getCurrentDebugToggleValue, getCurrentFeatureToggleValue, toggleSessionRepository);
  }
}
