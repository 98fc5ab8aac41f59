/*
 * Wraps a provider of GetUserConfigurationFromCacheUseCase. On each get(), it resolves that
 * provider and builds a new HasUserGivenPsapOptinUseCase around the result through newInstance.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase;

public final class HasUserGivenPsapOptinUseCase_Factory implements Factory<HasUserGivenPsapOptinUseCase> {
  /**
   * The only state. The factory holds no configuration itself, just the means to fetch the cache
   * use case.
   */
  private final Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider;

  public HasUserGivenPsapOptinUseCase_Factory(
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider) {
    this.getUserConfigurationFromCacheUseCaseProvider = getUserConfigurationFromCacheUseCaseProvider;
  }

  @Override
  public HasUserGivenPsapOptinUseCase get() {
    // The provider is asked again on every call, so the factory never keeps the dependency itself.
    return newInstance(getUserConfigurationFromCacheUseCaseProvider.get());
  }

  public static HasUserGivenPsapOptinUseCase_Factory create(
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider) {
    return new HasUserGivenPsapOptinUseCase_Factory(getUserConfigurationFromCacheUseCaseProvider);
  }

  public static HasUserGivenPsapOptinUseCase newInstance(
      GetUserConfigurationFromCacheUseCase getUserConfigurationFromCacheUseCase) {
    return new HasUserGivenPsapOptinUseCase(getUserConfigurationFromCacheUseCase);
  }
}
