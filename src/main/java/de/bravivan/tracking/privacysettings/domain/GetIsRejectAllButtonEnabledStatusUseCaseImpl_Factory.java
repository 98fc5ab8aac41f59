package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Creates GetIsRejectAllButtonEnabledStatusUseCaseImpl objects for dependency injection. The
 * factory keeps a PrivacySettingsRepository provider from create or its constructor. On each get
 * it pulls a repository from that provider and builds a new use case through newInstance.
 */
public final class GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory implements Factory<GetIsRejectAllButtonEnabledStatusUseCaseImpl> {
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  public static GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory(privacySettingsRepositoryProvider);
  }

  /**
   * Constructs the use case straight from a given repository, without going through the provider.
   */
  public static GetIsRejectAllButtonEnabledStatusUseCaseImpl newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new GetIsRejectAllButtonEnabledStatusUseCaseImpl(privacySettingsRepository);
  }

  @Override
  public GetIsRejectAllButtonEnabledStatusUseCaseImpl get() {
    return newInstance(privacySettingsRepositoryProvider.get());
  }
}
