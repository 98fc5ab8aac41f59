/*
 * Creates ShouldDisplayPsapFirstNameOptInDialogUseCase for Dagger from one dependency, the use
 * case that reads user configuration from cache. The constructor or create() keeps its provider.
 * get() resolves it and forwards it to newInstance(), which calls the use case constructor.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase;

public final class ShouldDisplayPsapFirstNameOptInDialogUseCase_Factory implements Factory<ShouldDisplayPsapFirstNameOptInDialogUseCase> {
  private final Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider;

  public ShouldDisplayPsapFirstNameOptInDialogUseCase_Factory(
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider) {
    this.getUserConfigurationFromCacheUseCaseProvider = getUserConfigurationFromCacheUseCaseProvider;
  }

  @Override
  public ShouldDisplayPsapFirstNameOptInDialogUseCase get() {
    // The cache-reading use case is resolved anew on each call. Whether it is the same object each
    // time depends on its provider binding, not on this factory.
    return newInstance(getUserConfigurationFromCacheUseCaseProvider.get());
  }

  public static ShouldDisplayPsapFirstNameOptInDialogUseCase_Factory create(
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider) {
    return new ShouldDisplayPsapFirstNameOptInDialogUseCase_Factory(getUserConfigurationFromCacheUseCaseProvider);
  }

  public static ShouldDisplayPsapFirstNameOptInDialogUseCase newInstance(
      GetUserConfigurationFromCacheUseCase getUserConfigurationFromCacheUseCase) {
    return new ShouldDisplayPsapFirstNameOptInDialogUseCase(getUserConfigurationFromCacheUseCase);
  }
}
