/*
 * Supplies GetProfileSettingsUseCase objects to Dagger. get() asks the stored provider for a
 * ProfileSettingsRepository and passes it to newInstance, which calls the constructor.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.settings.profilesettings.datasettings.domain.repository.ProfileSettingsRepository;

public final class GetProfileSettingsUseCase_Factory implements Factory<GetProfileSettingsUseCase> {
  private final Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider;

  public GetProfileSettingsUseCase_Factory(
      Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider) {
    this.profileSettingsRepositoryProvider = profileSettingsRepositoryProvider;
  }

  /**
   * Each call builds a new use case. Whether the repository is shared between those use cases
   * depends only on the scope of the provider passed to create.
   */
  @Override
  public GetProfileSettingsUseCase get() {
    return newInstance(profileSettingsRepositoryProvider.get());
  }

  public static GetProfileSettingsUseCase_Factory create(
      Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider) {
    return new GetProfileSettingsUseCase_Factory(profileSettingsRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, without touching any provider.
   */
  public static GetProfileSettingsUseCase newInstance(
      ProfileSettingsRepository profileSettingsRepository) {
    return new GetProfileSettingsUseCase(profileSettingsRepository);
  }
}
