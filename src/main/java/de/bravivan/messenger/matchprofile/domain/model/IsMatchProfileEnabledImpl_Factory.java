/*
 * Builds IsMatchProfileEnabledImpl objects for Dagger from a UserConfigurationRepository. The
 * factory holds a Provider for the repository, resolves it on each get(), and passes the result to
 * newInstance, which calls the constructor.
 */
package de.bravivan.messenger.matchprofile.domain.model;

import dagger.internal.Factory;

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository;

import javax.inject.Provider;

public final class IsMatchProfileEnabledImpl_Factory implements Factory<IsMatchProfileEnabledImpl> {
  /**
   * Kept as a Provider so the repository is fetched at each get() rather than once when the
   * factory is built.
   */
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public IsMatchProfileEnabledImpl_Factory(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  @Override
  public IsMatchProfileEnabledImpl get() {
    // Every call returns a new IsMatchProfileEnabledImpl; the provider's scope decides whether
    // they share one repository.
    return newInstance(userConfigurationRepositoryProvider.get());
  }

  public static IsMatchProfileEnabledImpl_Factory create(
      Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new IsMatchProfileEnabledImpl_Factory(userConfigurationRepositoryProvider);
  }

  /**
   * Builds the object directly from a repository already in hand, bypassing the Provider.
   */
  public static IsMatchProfileEnabledImpl newInstance(
      UserConfigurationRepository userConfigurationRepository) {
    return new IsMatchProfileEnabledImpl(userConfigurationRepository);
  }
}
