package app.search.provider;

import Ya.e_2;
import Ya.j_2;

import app.flow.ControlFlows;

import location.remote.LocationSettingsRemoteDataSource;

/**
 * Builds SearchStore from the location settings source, the options store and the ControlFlows
 * settings. All three are supplied by providers.
 */
public final class SearchStoreFactory implements e_2<SearchStore> {
  private final j_2<LocationSettingsRemoteDataSource> locationSettingsProvider;

  private final j_2<SearchOptionsStore> optionsProvider;

  private final j_2<ControlFlows> settingsProvider;

  public SearchStoreFactory(j_2<LocationSettingsRemoteDataSource> locationSettingsProvider,
      j_2<SearchOptionsStore> optionsProvider, j_2<ControlFlows> settingsProvider) {
    this.locationSettingsProvider = locationSettingsProvider;
    this.optionsProvider = optionsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SearchStore get() {
    // All three providers are queried on each get call. Their results are passed in the order the
    // store constructor expects.
    return createInstance(locationSettingsProvider.get(), optionsProvider.get(), settingsProvider.get());
  }

  public static SearchStoreFactory create(j_2<LocationSettingsRemoteDataSource> locationSettingsProvider,
      j_2<SearchOptionsStore> optionsProvider, j_2<ControlFlows> settingsProvider) {
    return new SearchStoreFactory(locationSettingsProvider, optionsProvider, settingsProvider);
  }

  /**
   * Static builder that takes the dependencies directly, in the same order the store constructor
   * uses.
   */
  public static SearchStore createInstance(LocationSettingsRemoteDataSource locationSettings,
      SearchOptionsStore options, ControlFlows settings) {
    return new SearchStore(locationSettings, options, settings);
  }
}
