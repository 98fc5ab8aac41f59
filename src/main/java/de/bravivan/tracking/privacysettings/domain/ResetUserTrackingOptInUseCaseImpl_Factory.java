package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Supplies ResetUserTrackingOptInUseCaseImpl for dependency injection. create or the constructor
 * keeps a repository provider. get asks it for a repository each time and passes that to
 * newInstance to build a new use case.
 */
public final class ResetUserTrackingOptInUseCaseImpl_Factory implements Factory<ResetUserTrackingOptInUseCaseImpl> {
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public ResetUserTrackingOptInUseCaseImpl_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  public static ResetUserTrackingOptInUseCaseImpl_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new ResetUserTrackingOptInUseCaseImpl_Factory(privacySettingsRepositoryProvider);
  }

  /**
   * Constructs the use case around an existing repository, with no provider involved.
   */
  public static ResetUserTrackingOptInUseCaseImpl newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new ResetUserTrackingOptInUseCaseImpl(privacySettingsRepository);
  }

  @Override
  public ResetUserTrackingOptInUseCaseImpl get() {
    return newInstance(privacySettingsRepositoryProvider.get());
  }
}
