/*
 * Creates GetProfileSettingsUseCase objects for Dagger from a ProfileSettingsRepository, which is
 * imported from a different package tree than the other repositories here. get() resolves the
 * stored provider and passes the result to newInstance.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import de.bravivan.settings.profilesettings.datasettings.domain.repository.ProfileSettingsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetProfileSettingsUseCase_Factory implements Factory<GetProfileSettingsUseCase> {
  /**
   * Queried once for each get() call, so each new use case receives whatever repository the
   * provider hands out at that moment.
   */
  private final Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider;

  public GetProfileSettingsUseCase_Factory(
      Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider) {
    this.profileSettingsRepositoryProvider = profileSettingsRepositoryProvider;
  }

  @Override
  public GetProfileSettingsUseCase get() {
    return newInstance(profileSettingsRepositoryProvider.get());
  }

  public static GetProfileSettingsUseCase_Factory create(
      Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider) {
    return new GetProfileSettingsUseCase_Factory(profileSettingsRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that hold a repository already.
   */
  public static GetProfileSettingsUseCase newInstance(
      ProfileSettingsRepository profileSettingsRepository) {
    return new GetProfileSettingsUseCase(profileSettingsRepository);
  }
}
