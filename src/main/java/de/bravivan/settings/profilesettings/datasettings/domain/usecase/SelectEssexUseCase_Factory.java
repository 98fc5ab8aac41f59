/*
 * Supplies SelectEssexUseCase objects built from a DataAndSettingsRepository and an
 * EssexToSearchGenderMapper. create stores the two providers. get() asks each provider for a value
 * and passes both to newInstance, which calls the constructor with the arguments in the same
 * order.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.settings.profilesettings.datasettings.domain.mapper.EssexToSearchGenderMapper;
import de.bravivan.settings.profilesettings.datasettings.domain.repository.DataAndSettingsRepository;

public final class SelectEssexUseCase_Factory implements Factory<SelectEssexUseCase> {
  private final Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider;

  private final Provider<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider;

  public SelectEssexUseCase_Factory(
      Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider,
      Provider<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider) {
    this.dataAndSettingsRepositoryProvider = dataAndSettingsRepositoryProvider;
    this.essexToSearchGenderMapperProvider = essexToSearchGenderMapperProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repository provider is always asked before the
   * mapper provider. Each call yields a new use case.
   */
  @Override
  public SelectEssexUseCase get() {
    return newInstance(dataAndSettingsRepositoryProvider.get(), essexToSearchGenderMapperProvider.get());
  }

  public static SelectEssexUseCase_Factory create(
      Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider,
      Provider<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider) {
    return new SelectEssexUseCase_Factory(dataAndSettingsRepositoryProvider, essexToSearchGenderMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without providers. get()
   * relies on this method for every instance it returns.
   */
  public static SelectEssexUseCase newInstance(
      DataAndSettingsRepository dataAndSettingsRepository,
      EssexToSearchGenderMapper essexToSearchGenderMapper) {
    return new SelectEssexUseCase(dataAndSettingsRepository, essexToSearchGenderMapper);
  }
}
