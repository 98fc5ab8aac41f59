/*
 * Supplies GetUserConfigurationUseCaseImpl objects from a UserConfigurationRepository provider.
 * get resolves the repository and hands it to newInstance, which constructs the use case. This is
 * the same wiring as the from-cache variant, so the two use cases differ only in their own class
 * bodies, not in how they are assembled here.
 */
package de.bravivan.userconfiguration.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository;

public final class GetUserConfigurationUseCaseImpl_Factory implements Factory<GetUserConfigurationUseCaseImpl> {
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public GetUserConfigurationUseCaseImpl_Factory(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  public static GetUserConfigurationUseCaseImpl_Factory create(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new GetUserConfigurationUseCaseImpl_Factory(userConfigurationRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository instance is already at hand.
   */
  public static GetUserConfigurationUseCaseImpl newInstance(
      UserConfigurationRepository repository) {
    return new GetUserConfigurationUseCaseImpl(repository);
  }

  @Override
  public GetUserConfigurationUseCaseImpl get() {
    // Every call constructs a new use case; the repository's identity follows the provider.
    return newInstance(userConfigurationRepositoryProvider.get());
  }
}
