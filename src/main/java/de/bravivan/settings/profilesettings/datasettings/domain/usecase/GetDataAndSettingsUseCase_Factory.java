/*
 * Supplies GetDataAndSettingsUseCase objects to Dagger. get() asks the stored provider for a
 * DataAndSettingsRepository and hands it to newInstance, which calls the constructor.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.settings.profilesettings.datasettings.domain.repository.DataAndSettingsRepository;

public final class GetDataAndSettingsUseCase_Factory implements Factory<GetDataAndSettingsUseCase> {
  private final Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider;

  public GetDataAndSettingsUseCase_Factory(
      Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider) {
    this.dataAndSettingsRepositoryProvider = dataAndSettingsRepositoryProvider;
  }

  /**
   * Each call builds a new use case. Whether the repository is shared between those use cases
   * depends only on the scope of the provider passed to create.
   */
  @Override
  public GetDataAndSettingsUseCase get() {
    return newInstance(dataAndSettingsRepositoryProvider.get());
  }

  public static GetDataAndSettingsUseCase_Factory create(
      Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider) {
    return new GetDataAndSettingsUseCase_Factory(dataAndSettingsRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, without touching any provider.
   */
  public static GetDataAndSettingsUseCase newInstance(
      DataAndSettingsRepository dataAndSettingsRepository) {
    return new GetDataAndSettingsUseCase(dataAndSettingsRepository);
  }
}
