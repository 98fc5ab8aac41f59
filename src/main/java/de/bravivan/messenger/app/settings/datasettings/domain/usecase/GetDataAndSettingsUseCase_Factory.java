package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import de.bravivan.messenger.app.settings.datasettings.domain.repository.DataAndSettingsRepository;

import ve.e_2;

import wf0.a_2;

/**
 * Factory for GetDataAndSettingsUseCase, holding only a provider for its single repository
 * dependency.
 */
public final class GetDataAndSettingsUseCase_Factory implements e_2<GetDataAndSettingsUseCase> {
  private final a_2<DataAndSettingsRepository> dataAndSettingsRepositoryProvider;

  public GetDataAndSettingsUseCase_Factory(
      a_2<DataAndSettingsRepository> dataAndSettingsRepositoryProvider) {
    this.dataAndSettingsRepositoryProvider = dataAndSettingsRepositoryProvider;
  }

  @Override
  public GetDataAndSettingsUseCase get() {
    // Each call asks the provider again, so whether the repository is shared or fresh is up to
    // that provider. This factory always builds a new use case.
    return newInstance(dataAndSettingsRepositoryProvider.get());
  }

  public static GetDataAndSettingsUseCase_Factory create(
      a_2<DataAndSettingsRepository> dataAndSettingsRepositoryProvider) {
    return new GetDataAndSettingsUseCase_Factory(dataAndSettingsRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, bypassing any provider.
   */
  public static GetDataAndSettingsUseCase newInstance(
      DataAndSettingsRepository dataAndSettingsRepository) {
    return new GetDataAndSettingsUseCase(dataAndSettingsRepository);
  }
}
