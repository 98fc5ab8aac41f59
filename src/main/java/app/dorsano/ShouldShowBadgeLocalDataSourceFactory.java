/*
 * Wraps a PreferenceStore taken from the provider in a new ShouldShowBadgeLocalDataSource on every
 * get. The result is the input that ProfileHolderFactory turns into a ShouldShowBadgeRepository.
 */
package app.dorsano;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;

public final class ShouldShowBadgeLocalDataSourceFactory implements Factory<ShouldShowBadgeLocalDataSource> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public ShouldShowBadgeLocalDataSourceFactory(Provider<PreferenceStore> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public ShouldShowBadgeLocalDataSource get() {
    // This factory resolves the store anew on each call, so whether data sources share one
    // PreferenceStore depends on the provider's scoping.
    return newInstance(preferenceStoreProvider.get());
  }

  public static ShouldShowBadgeLocalDataSourceFactory create(Provider<PreferenceStore> preferenceStoreProvider) {
    return new ShouldShowBadgeLocalDataSourceFactory(preferenceStoreProvider);
  }

  public static ShouldShowBadgeLocalDataSource newInstance(PreferenceStore preferenceStore) {
    return new ShouldShowBadgeLocalDataSource(preferenceStore);
  }
}
