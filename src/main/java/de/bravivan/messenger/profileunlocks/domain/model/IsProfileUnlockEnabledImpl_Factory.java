/*
 * Dagger Factory that builds IsProfileUnlockEnabledImpl from a UserConfigurationRepository taken
 * from a Provider. Dagger calls create once to wrap the provider, and then calls get each time it
 * needs an instance.
 */
package de.bravivan.messenger.profileunlocks.domain.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository;

public final class IsProfileUnlockEnabledImpl_Factory implements Factory<IsProfileUnlockEnabledImpl> {
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public IsProfileUnlockEnabledImpl_Factory(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  @Override
  public IsProfileUnlockEnabledImpl get() {
    // Asks the provider for a repository on every call and builds a new instance around it.
    return newInstance(userConfigurationRepositoryProvider.get());
  }

  public static IsProfileUnlockEnabledImpl_Factory create(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new IsProfileUnlockEnabledImpl_Factory(userConfigurationRepositoryProvider);
  }

  /**
   * Lets callers build the object directly from a repository, without going through a provider.
   */
  public static IsProfileUnlockEnabledImpl newInstance(UserConfigurationRepository userConfigurationRepository) {
    return new IsProfileUnlockEnabledImpl(userConfigurationRepository);
  }
}
