package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Provides ResetTrackingPreferencesUseCaseImpl for dependency injection. The stored
 * PrivacySettingsRepository provider is queried on each get, and its result goes to newInstance,
 * so each call yields a separate use case.
 */
public final class ResetTrackingPreferencesUseCaseImpl_Factory implements Factory<ResetTrackingPreferencesUseCaseImpl> {
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public ResetTrackingPreferencesUseCaseImpl_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  public static ResetTrackingPreferencesUseCaseImpl_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new ResetTrackingPreferencesUseCaseImpl_Factory(privacySettingsRepositoryProvider);
  }

  /**
   * Builds the use case from a repository supplied directly, skipping the provider.
   */
  public static ResetTrackingPreferencesUseCaseImpl newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new ResetTrackingPreferencesUseCaseImpl(privacySettingsRepository);
  }

  @Override
  public ResetTrackingPreferencesUseCaseImpl get() {
    return newInstance(privacySettingsRepositoryProvider.get());
  }
}
