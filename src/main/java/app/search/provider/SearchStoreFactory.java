/*
 * Assembles a SearchStore from the location settings remote data source, the SearchOptionsStore
 * and a ControlFlows value. get() pulls one value from each provider and passes them to
 * createInstance, which constructs a new store every time; create and createInstance serve callers
 * holding providers or plain values.
 */
package app.search.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.flow.ControlFlows;

import location.remote.LocationSettingsRemoteDataSource;

public final class SearchStoreFactory implements Factory<SearchStore> {
  private final Provider<LocationSettingsRemoteDataSource> locationSettingsProvider;

  private final Provider<SearchOptionsStore> optionsProvider;

  /**
   * Supplies the ControlFlows value passed as the third constructor argument.
   */
  private final Provider<ControlFlows> settingsProvider;

  public SearchStoreFactory(Provider<LocationSettingsRemoteDataSource> locationSettingsProvider,
      Provider<SearchOptionsStore> optionsProvider, Provider<ControlFlows> settingsProvider) {
    this.locationSettingsProvider = locationSettingsProvider;
    this.optionsProvider = optionsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SearchStore get() {
    // Each provider is queried once per call, in constructor argument order.
    return createInstance(locationSettingsProvider.get(), optionsProvider.get(), settingsProvider.get());
  }

  public static SearchStoreFactory create(Provider<LocationSettingsRemoteDataSource> locationSettingsProvider,
      Provider<SearchOptionsStore> optionsProvider, Provider<ControlFlows> settingsProvider) {
    return new SearchStoreFactory(locationSettingsProvider, optionsProvider, settingsProvider);
  }

  public static SearchStore createInstance(LocationSettingsRemoteDataSource locationSettings,
      SearchOptionsStore options, ControlFlows settings) {
    return new SearchStore(locationSettings, options, settings);
  }
}
