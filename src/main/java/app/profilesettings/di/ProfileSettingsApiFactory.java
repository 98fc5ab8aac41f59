/*
 * Builds a ProfileSettingsApi from a provided Retrofit by calling createApi on the
 * ProfileSettingsApiModule.INSTANCE singleton, not on a source object passed to the constructor as
 * in the DataAndSettings and SelectEssex factories.
 */
package app.profilesettings.di;

import de.bravivan.settings.profilesettings.datasettings.data.api.ProfileSettingsApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileSettingsApiFactory implements Factory<ProfileSettingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileSettingsApiFactory(retrofitProvider);
  }

  public static ProfileSettingsApi provideApi(Retrofit retrofit) {
    // A null from createApi becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ProfileSettingsApiModule.INSTANCE.createApi(retrofit));
  }

  @Override
  public ProfileSettingsApi get() {
    return provideApi(retrofitProvider.get());
  }
}
