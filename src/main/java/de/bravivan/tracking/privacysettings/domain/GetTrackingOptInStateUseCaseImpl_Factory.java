package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Produces GetTrackingOptInStateUseCaseImpl for dependency injection. A repository provider is
 * stored once. Every get obtains a repository from it and returns a newly built use case via
 * newInstance.
 */
public final class GetTrackingOptInStateUseCaseImpl_Factory implements Factory<GetTrackingOptInStateUseCaseImpl> {
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public GetTrackingOptInStateUseCaseImpl_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  public static GetTrackingOptInStateUseCaseImpl_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new GetTrackingOptInStateUseCaseImpl_Factory(privacySettingsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static GetTrackingOptInStateUseCaseImpl newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new GetTrackingOptInStateUseCaseImpl(privacySettingsRepository);
  }

  @Override
  public GetTrackingOptInStateUseCaseImpl get() {
    return newInstance(privacySettingsRepositoryProvider.get());
  }
}
