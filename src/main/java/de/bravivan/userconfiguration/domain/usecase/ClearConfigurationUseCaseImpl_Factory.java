/*
 * Builds ClearConfigurationUseCaseImpl objects around a UserConfigurationRepository taken from a
 * provider. The provider is held from construction and queried on every get call, and newInstance
 * performs the actual constructor call. Several other use case factories in this package take the
 * same repository type. Whether they all clear and read one shared store depends on that
 * provider's scope.
 */
package de.bravivan.userconfiguration.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository;

public final class ClearConfigurationUseCaseImpl_Factory implements Factory<ClearConfigurationUseCaseImpl> {
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public ClearConfigurationUseCaseImpl_Factory(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  /**
   * Wraps the provider without querying it, so creating the factory has no side effects on the
   * repository.
   */
  public static ClearConfigurationUseCaseImpl_Factory create(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new ClearConfigurationUseCaseImpl_Factory(userConfigurationRepositoryProvider);
  }

  public static ClearConfigurationUseCaseImpl newInstance(
      UserConfigurationRepository repository) {
    return new ClearConfigurationUseCaseImpl(repository);
  }

  @Override
  public ClearConfigurationUseCaseImpl get() {
    // Fresh lookup and fresh object per call; nothing is retained here.
    return newInstance(userConfigurationRepositoryProvider.get());
  }
}
