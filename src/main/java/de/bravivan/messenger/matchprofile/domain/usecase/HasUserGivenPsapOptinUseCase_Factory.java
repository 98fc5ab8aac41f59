/*
 * Creates HasUserGivenPsapOptinUseCase objects backed by a UserConfigurationRepository taken from
 * a Dagger provider.
 */
package de.bravivan.messenger.matchprofile.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository;

import dagger.internal.Provider;

public final class HasUserGivenPsapOptinUseCase_Factory implements Factory<HasUserGivenPsapOptinUseCase> {
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public HasUserGivenPsapOptinUseCase_Factory(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  @Override
  public HasUserGivenPsapOptinUseCase get() {
    // The repository is resolved here rather than in the constructor, which only stores the
    // provider. The factory can therefore exist before any repository is obtained.
    return newInstance(userConfigurationRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it does not touch the provider.
   */
  public static HasUserGivenPsapOptinUseCase_Factory create(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new HasUserGivenPsapOptinUseCase_Factory(userConfigurationRepositoryProvider);
  }

  public static HasUserGivenPsapOptinUseCase newInstance(
      UserConfigurationRepository userConfigurationRepository) {
    return new HasUserGivenPsapOptinUseCase(userConfigurationRepository);
  }
}
