/*
 * Builds GetDataAndSettingsUseCase objects for Dagger: the constructor keeps a Provider of
 * DataAndSettingsRepository, and each get() asks that provider for a repository and hands it to
 * newInstance, which calls the use case constructor.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import de.bravivan.messenger.app.settings.datasettings.domain.repository.DataAndSettingsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetDataAndSettingsUseCase_Factory implements Factory<GetDataAndSettingsUseCase> {
  /**
   * Kept as a Provider, not a repository, so that the lookup happens at each get() and the
   * provider decides whether repositories are shared.
   */
  private final Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider;

  public GetDataAndSettingsUseCase_Factory(
      Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider) {
    this.dataAndSettingsRepositoryProvider = dataAndSettingsRepositoryProvider;
  }

  @Override
  public GetDataAndSettingsUseCase get() {
    return newInstance(dataAndSettingsRepositoryProvider.get());
  }

  public static GetDataAndSettingsUseCase_Factory create(
      Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider) {
    return new GetDataAndSettingsUseCase_Factory(dataAndSettingsRepositoryProvider);
  }

  /**
   * Static, so code that already has a repository can build the use case without any factory.
   */
  public static GetDataAndSettingsUseCase newInstance(
      DataAndSettingsRepository dataAndSettingsRepository) {
    return new GetDataAndSettingsUseCase(dataAndSettingsRepository);
  }
}
