/*
 * Builds UpdateUserConfigurationUseCaseImpl objects, the type that
 * UserConfigurationUpdater_Factory requests through its provider. get fetches a
 * UserConfigurationRepository from the stored provider and constructs the use case around it via
 * newInstance. Each call creates a distinct object; sharing of the repository is left to the
 * provider.
 */
package de.bravivan.userconfiguration.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository;

public final class UpdateUserConfigurationUseCaseImpl_Factory implements Factory<UpdateUserConfigurationUseCaseImpl> {
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public UpdateUserConfigurationUseCaseImpl_Factory(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  public static UpdateUserConfigurationUseCaseImpl_Factory create(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new UpdateUserConfigurationUseCaseImpl_Factory(userConfigurationRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the repository.
   */
  public static UpdateUserConfigurationUseCaseImpl newInstance(
      UserConfigurationRepository repository) {
    return new UpdateUserConfigurationUseCaseImpl(repository);
  }

  @Override
  public UpdateUserConfigurationUseCaseImpl get() {
    // Provider lookup first, then construction. An exception thrown by the provider propagates out
    // of get, and no use case is built.
    return newInstance(userConfigurationRepositoryProvider.get());
  }
}
