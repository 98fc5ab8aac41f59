/*
 * Builds ObserveUserConfigurationFromCacheUseCaseImpl objects. The only input is a
 * UserConfigurationRepository, pulled from the provider on each get call and passed to newInstance
 * for construction. Because several use case factories take this repository type, updates written
 * through one use case reach observers only if the providers yield a shared repository. This class
 * does not enforce that sharing.
 */
package de.bravivan.userconfiguration.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository;

public final class ObserveUserConfigurationFromCacheUseCaseImpl_Factory implements Factory<ObserveUserConfigurationFromCacheUseCaseImpl> {
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public ObserveUserConfigurationFromCacheUseCaseImpl_Factory(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  /**
   * Keeps the provider; the repository is not requested until get.
   */
  public static ObserveUserConfigurationFromCacheUseCaseImpl_Factory create(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new ObserveUserConfigurationFromCacheUseCaseImpl_Factory(userConfigurationRepositoryProvider);
  }

  public static ObserveUserConfigurationFromCacheUseCaseImpl newInstance(
      UserConfigurationRepository repository) {
    return new ObserveUserConfigurationFromCacheUseCaseImpl(repository);
  }

  @Override
  public ObserveUserConfigurationFromCacheUseCaseImpl get() {
    // A new observing use case per call, each bound to whatever repository the provider returns at
    // that moment.
    return newInstance(userConfigurationRepositoryProvider.get());
  }
}
