package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;

import wv.a_2;

/**
 * Dagger factory for GetIsRejectAllButtonEnabledStatusUseCaseImpl; its only dependency is
 * PrivacySettingsRepository.
 */
public final class GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory implements Factory<GetIsRejectAllButtonEnabledStatusUseCaseImpl> {
  private final a_2<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory(
      a_2<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  public static GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory create(
      a_2<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory(privacySettingsRepositoryProvider);
  }

  public static GetIsRejectAllButtonEnabledStatusUseCaseImpl newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new GetIsRejectAllButtonEnabledStatusUseCaseImpl(privacySettingsRepository);
  }

  @Override
  public GetIsRejectAllButtonEnabledStatusUseCaseImpl get() {
    // Every call reads the provider again and returns a new instance; sharing depends on how the
    // provider is scoped.
    return newInstance(privacySettingsRepositoryProvider.get());
  }
}
