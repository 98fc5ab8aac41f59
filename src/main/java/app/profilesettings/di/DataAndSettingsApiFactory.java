/*
 * Supplies DataAndSettingsApi to Dagger by handing a Retrofit from the provider to createApi on
 * the held DataAndSettingsSource. The result goes through checkNotNullFromProvides, which throws a
 * NullPointerException if createApi returns null, so null never reaches an injection site.
 */
package app.profilesettings.di;

import de.bravivan.settings.profilesettings.datasettings.data.api.DataAndSettingsApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAndSettingsApiFactory implements Factory<DataAndSettingsApi> {
  /**
   * Held directly rather than through a provider, so each get calls createApi on this same source
   * object.
   */
  private final DataAndSettingsSource sourceFactory;

  private final Provider<Retrofit> retrofitProvider;

  public DataAndSettingsApiFactory(DataAndSettingsSource sourceFactory,
      Provider<Retrofit> retrofitProvider) {
    this.sourceFactory = sourceFactory;
    this.retrofitProvider = retrofitProvider;
  }

  public static DataAndSettingsApiFactory create(DataAndSettingsSource sourceFactory,
      Provider<Retrofit> retrofitProvider) {
    return new DataAndSettingsApiFactory(sourceFactory, retrofitProvider);
  }

  public static DataAndSettingsApi provideApi(DataAndSettingsSource source, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(source.createApi(retrofit));
  }

  @Override
  public DataAndSettingsApi get() {
    return provideApi(sourceFactory, retrofitProvider.get());
  }
}
