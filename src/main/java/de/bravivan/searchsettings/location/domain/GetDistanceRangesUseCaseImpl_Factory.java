/*
 * Builds GetDistanceRangesUseCaseImpl from two dependencies, a GetSettingsUseCase and a
 * SearchOptionsRepository, each held as a provider until get() is called.
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.settings.domain.usecase.GetSettingsUseCase;
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;

public final class GetDistanceRangesUseCaseImpl_Factory implements Factory<GetDistanceRangesUseCaseImpl> {
  private final Provider<GetSettingsUseCase> getSettingsProvider;

  private final Provider<SearchOptionsRepository> searchOptionsRepositoryProvider;

  public GetDistanceRangesUseCaseImpl_Factory(Provider<GetSettingsUseCase> getSettingsProvider,
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    this.getSettingsProvider = getSettingsProvider;
    this.searchOptionsRepositoryProvider = searchOptionsRepositoryProvider;
  }

  @Override
  public GetDistanceRangesUseCaseImpl get() {
    // Resolves the settings provider first and the search options provider second, then hands both
    // to newInstance; if the first call throws, the second is never requested.
    return newInstance(getSettingsProvider.get(), searchOptionsRepositoryProvider.get());
  }

  public static GetDistanceRangesUseCaseImpl_Factory create(
      Provider<GetSettingsUseCase> getSettingsProvider,
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    return new GetDistanceRangesUseCaseImpl_Factory(getSettingsProvider, searchOptionsRepositoryProvider);
  }

  /**
   * Argument order must match the use case constructor: settings first, then the repository.
   */
  public static GetDistanceRangesUseCaseImpl newInstance(GetSettingsUseCase getSettings,
      SearchOptionsRepository searchOptionsRepository) {
    return new GetDistanceRangesUseCaseImpl(getSettings, searchOptionsRepository);
  }
}
