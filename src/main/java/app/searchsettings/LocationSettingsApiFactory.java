package app.searchsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.searchsettings.location.data.remote.api.LocationSettingsApi;

import retrofit2.Retrofit;

/**
 * Creates the LocationSettingsApi from the Retrofit value handed in by its provider.
 */
public final class LocationSettingsApiFactory implements Factory<LocationSettingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LocationSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static LocationSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new LocationSettingsApiFactory(retrofitProvider);
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LocationSettingsApi provideLocationSettingsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LocationSettingsNetworkModule.Companion.provideLocationSettingsApi(retrofit));
  }

  @Override
  public LocationSettingsApi get() {
    // A fresh Retrofit is requested per call, so the API is built again on every get().
    return provideLocationSettingsApi(retrofitProvider.get());
  }
}
