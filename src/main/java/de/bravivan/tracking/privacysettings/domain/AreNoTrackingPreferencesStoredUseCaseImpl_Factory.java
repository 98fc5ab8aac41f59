/*
 * Supplies AreNoTrackingPreferencesStoredUseCaseImpl for dependency injection. create stores a
 * PrivacySettingsRepository provider. Each get fetches a repository from it and hands it to
 * newInstance, which constructs a fresh use case every time.
 */
package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class AreNoTrackingPreferencesStoredUseCaseImpl_Factory implements Factory<AreNoTrackingPreferencesStoredUseCaseImpl> {
  /**
   * Read on each get rather than at construction, so the repository is resolved only when a use
   * case is requested.
   */
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public AreNoTrackingPreferencesStoredUseCaseImpl_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  public static AreNoTrackingPreferencesStoredUseCaseImpl_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new AreNoTrackingPreferencesStoredUseCaseImpl_Factory(privacySettingsRepositoryProvider);
  }

  public static AreNoTrackingPreferencesStoredUseCaseImpl newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new AreNoTrackingPreferencesStoredUseCaseImpl(privacySettingsRepository);
  }

  @Override
  public AreNoTrackingPreferencesStoredUseCaseImpl get() {
    return newInstance(privacySettingsRepositoryProvider.get());
  }
}
