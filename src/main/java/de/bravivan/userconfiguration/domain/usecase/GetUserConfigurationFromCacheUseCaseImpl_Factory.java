/*
 * Builds GetUserConfigurationFromCacheUseCaseImpl objects. Each get call asks the stored provider
 * for a UserConfigurationRepository and passes it to newInstance, which calls the constructor.
 * This factory only wires the repository in; it does not reach the cache itself, and what from
 * cache means is decided inside the repository and the use case. Each call produces a separate use
 * case object.
 */
package de.bravivan.userconfiguration.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository;

public final class GetUserConfigurationFromCacheUseCaseImpl_Factory implements Factory<GetUserConfigurationFromCacheUseCaseImpl> {
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public GetUserConfigurationFromCacheUseCaseImpl_Factory(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  /**
   * Stores the repository provider for later; no lookup happens here.
   */
  public static GetUserConfigurationFromCacheUseCaseImpl_Factory create(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new GetUserConfigurationFromCacheUseCaseImpl_Factory(userConfigurationRepositoryProvider);
  }

  public static GetUserConfigurationFromCacheUseCaseImpl newInstance(
      UserConfigurationRepository repository) {
    return new GetUserConfigurationFromCacheUseCaseImpl(repository);
  }

  @Override
  public GetUserConfigurationFromCacheUseCaseImpl get() {
    // The repository is fetched anew on each call, so a provider scoped per call would give each
    // use case its own repository.
    return newInstance(userConfigurationRepositoryProvider.get());
  }
}
