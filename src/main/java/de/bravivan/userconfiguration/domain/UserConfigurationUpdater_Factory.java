/*
 * Builds UserConfigurationUpdater objects that wrap an UpdateUserConfigurationUseCase. get asks
 * the stored provider for the use case and constructs the updater through newInstance. The updater
 * therefore depends on the update use case, which its own factory builds from a
 * UserConfigurationRepository. As a result, resolving this updater also resolves that repository
 * chain.
 */
package de.bravivan.userconfiguration.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.userconfiguration.domain.usecase.UpdateUserConfigurationUseCase;

public final class UserConfigurationUpdater_Factory implements Factory<UserConfigurationUpdater> {
  private final Provider<UpdateUserConfigurationUseCase> updateUserConfigurationUseCaseProvider;

  public UserConfigurationUpdater_Factory(
      Provider<UpdateUserConfigurationUseCase> updateUserConfigurationUseCaseProvider) {
    this.updateUserConfigurationUseCaseProvider = updateUserConfigurationUseCaseProvider;
  }

  public static UserConfigurationUpdater_Factory create(
      Provider<UpdateUserConfigurationUseCase> updateUserConfigurationUseCaseProvider) {
    return new UserConfigurationUpdater_Factory(updateUserConfigurationUseCaseProvider);
  }

  /**
   * Direct construction path; it skips the provider entirely.
   */
  public static UserConfigurationUpdater newInstance(
      UpdateUserConfigurationUseCase updateUserConfigurationUseCase) {
    return new UserConfigurationUpdater(updateUserConfigurationUseCase);
  }

  @Override
  public UserConfigurationUpdater get() {
    // Each call yields a new updater, paired with whatever use case the provider returns at that
    // moment.
    return newInstance(updateUserConfigurationUseCaseProvider.get());
  }
}
