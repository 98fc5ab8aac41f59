package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Creates UserTrackingOptInStoredUseCaseImpl for dependency injection. The factory holds a
 * PrivacySettingsRepository provider. Each get draws one repository from it and returns a new use
 * case built by newInstance.
 */
public final class UserTrackingOptInStoredUseCaseImpl_Factory implements Factory<UserTrackingOptInStoredUseCaseImpl> {
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public UserTrackingOptInStoredUseCaseImpl_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  public static UserTrackingOptInStoredUseCaseImpl_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new UserTrackingOptInStoredUseCaseImpl_Factory(privacySettingsRepositoryProvider);
  }

  /**
   * Builds the use case from a repository passed in, bypassing the stored provider.
   */
  public static UserTrackingOptInStoredUseCaseImpl newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new UserTrackingOptInStoredUseCaseImpl(privacySettingsRepository);
  }

  @Override
  public UserTrackingOptInStoredUseCaseImpl get() {
    return newInstance(privacySettingsRepositoryProvider.get());
  }
}
