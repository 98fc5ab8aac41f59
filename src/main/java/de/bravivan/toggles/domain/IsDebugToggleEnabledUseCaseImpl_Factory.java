/*
 * Supplies IsDebugToggleEnabledUseCaseImpl objects. get() asks the provider for a
 * GetCurrentDebugToggleValueUseCase and passes it to newInstance, which calls the constructor.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsDebugToggleEnabledUseCaseImpl_Factory implements Factory<IsDebugToggleEnabledUseCaseImpl> {
  /**
   * Holds a provider of another use case rather than of a repository, so this factory needs a
   * GetCurrentDebugToggleValueUseCase binding to be available.
   */
  private final Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider;

  public IsDebugToggleEnabledUseCaseImpl_Factory(
      Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider) {
    this.getCurrentDebugToggleValueProvider = getCurrentDebugToggleValueProvider;
  }

  /**
   * Every call builds a new use case around whatever use case the provider returns at that moment.
   */
  @Override
  public IsDebugToggleEnabledUseCaseImpl get() {
    return newInstance(getCurrentDebugToggleValueProvider.get());
  }

  public static IsDebugToggleEnabledUseCaseImpl_Factory create(
      Provider<GetCurrentDebugToggleValueUseCase> getCurrentDebugToggleValueProvider) {
    return new IsDebugToggleEnabledUseCaseImpl_Factory(getCurrentDebugToggleValueProvider);
  }

  public static IsDebugToggleEnabledUseCaseImpl newInstance(
      GetCurrentDebugToggleValueUseCase getCurrentDebugToggleValue) {
    return new IsDebugToggleEnabledUseCaseImpl(getCurrentDebugToggleValue);
  }
}
