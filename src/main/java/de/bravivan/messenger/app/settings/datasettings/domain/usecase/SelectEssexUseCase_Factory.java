/*
 * Supplies SelectEssexUseCase objects for Dagger. The use case needs two dependencies, a
 * DataAndSettingsRepository and an EssexToSearchGenderMapper, each held as its own Provider. On
 * every get() both providers are queried and the results are passed to newInstance, repository
 * first, in the same order as the use case constructor.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import de.bravivan.messenger.app.settings.datasettings.domain.mapper.EssexToSearchGenderMapper;
import de.bravivan.messenger.app.settings.datasettings.domain.repository.DataAndSettingsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SelectEssexUseCase_Factory implements Factory<SelectEssexUseCase> {
  /**
   * First constructor argument of the use case; it is resolved before the mapper in get() because
   * Java evaluates arguments from left to right.
   */
  private final Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider;

  /**
   * Second dependency, resolved afresh on each get(), so the provider decides whether mappers are
   * shared.
   */
  private final Provider<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider;

  public SelectEssexUseCase_Factory(
      Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider,
      Provider<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider) {
    this.dataAndSettingsRepositoryProvider = dataAndSettingsRepositoryProvider;
    this.essexToSearchGenderMapperProvider = essexToSearchGenderMapperProvider;
  }

  @Override
  public SelectEssexUseCase get() {
    return newInstance(dataAndSettingsRepositoryProvider.get(), essexToSearchGenderMapperProvider.get());
  }

  /**
   * The argument order here must match the constructor's, since both parameters are providers and
   * a swap would be caught only by their differing type arguments.
   */
  public static SelectEssexUseCase_Factory create(
      Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider,
      Provider<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider) {
    return new SelectEssexUseCase_Factory(dataAndSettingsRepositoryProvider, essexToSearchGenderMapperProvider);
  }

  /**
   * Static way to build the use case directly from a repository and a mapper.
   */
  public static SelectEssexUseCase newInstance(DataAndSettingsRepository dataAndSettingsRepository,
      EssexToSearchGenderMapper essexToSearchGenderMapper) {
    return new SelectEssexUseCase(dataAndSettingsRepository, essexToSearchGenderMapper);
  }
}
