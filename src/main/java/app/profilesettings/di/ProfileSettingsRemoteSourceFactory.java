/*
 * Creates the ProfileSettingsDataSource: get takes a ProfileSettingsApi and the response-to-domain
 * Mapper from their providers, then ProfileSettingsDataSourceModule.INSTANCE.createDataSource
 * combines them. Its converter type matches what ProfileSettingsConverterFactory produces, and its
 * output type is the input of ProfileSettingsRepositoryFactory, so the types chain the API and
 * mappers through to the repository.
 */
package app.profilesettings.di;

import de.bravivan.settings.profilesettings.datasettings.data.api.ProfileSettingsApi;
import de.bravivan.settings.profilesettings.datasettings.data.model.ProfileSettingsResponse;
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings;

import datasettings.ProfileSettingsDataSource;

import app.mapping.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileSettingsRemoteSourceFactory implements Factory<ProfileSettingsDataSource> {
  private final Provider<ProfileSettingsApi> apiProvider;

  private final Provider<Mapper<ProfileSettingsResponse, ProfileSettings>> converterProvider;

  public ProfileSettingsRemoteSourceFactory(Provider<ProfileSettingsApi> apiProvider,
      Provider<Mapper<ProfileSettingsResponse, ProfileSettings>> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  public static ProfileSettingsRemoteSourceFactory create(Provider<ProfileSettingsApi> apiProvider,
      Provider<Mapper<ProfileSettingsResponse, ProfileSettings>> converterProvider) {
    return new ProfileSettingsRemoteSourceFactory(apiProvider, converterProvider);
  }

  public static ProfileSettingsDataSource provideRemoteSource(ProfileSettingsApi api,
      Mapper<ProfileSettingsResponse, ProfileSettings> converter) {
    // A null data source from the module becomes a NullPointerException here, not a later failure
    // inside the repository.
    return Preconditions.checkNotNullFromProvides(ProfileSettingsDataSourceModule.INSTANCE.createDataSource(api, converter));
  }

  @Override
  public ProfileSettingsDataSource get() {
    return provideRemoteSource(apiProvider.get(), converterProvider.get());
  }
}
