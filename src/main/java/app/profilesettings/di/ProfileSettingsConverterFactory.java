/*
 * Assembles the Mapper from ProfileSettingsResponse to ProfileSettings out of two smaller string
 * mappers, one giving a SelfDeletionStatus and one giving a ProfileDeletionUrl. get takes both
 * from their providers, status first, and passes them to createMapper on the
 * ProfileSettingsConverter.INSTANCE singleton. The combined mapper then goes through
 * checkNotNullFromProvides. The two input types match what SelfDeletionStatusConverterFactory and
 * ProfileDeletionUrlConverterFactory produce.
 */
package app.profilesettings.di;

import de.bravivan.settings.profilesettings.datasettings.data.model.ProfileSettingsResponse;
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileDeletionUrl;
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings;
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelfDeletionStatus;

import app.mapping.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileSettingsConverterFactory implements Factory<Mapper<ProfileSettingsResponse, ProfileSettings>> {
  /**
   * The status mapper comes first in every signature here. Swapping the two would not compile,
   * because their output types differ.
   */
  private final Provider<Mapper<String, SelfDeletionStatus>> statusConverterProvider;

  private final Provider<Mapper<String, ProfileDeletionUrl>> urlConverterProvider;

  public ProfileSettingsConverterFactory(
      Provider<Mapper<String, SelfDeletionStatus>> statusConverterProvider,
      Provider<Mapper<String, ProfileDeletionUrl>> urlConverterProvider) {
    this.statusConverterProvider = statusConverterProvider;
    this.urlConverterProvider = urlConverterProvider;
  }

  public static ProfileSettingsConverterFactory create(
      Provider<Mapper<String, SelfDeletionStatus>> statusConverterProvider,
      Provider<Mapper<String, ProfileDeletionUrl>> urlConverterProvider) {
    return new ProfileSettingsConverterFactory(statusConverterProvider, urlConverterProvider);
  }

  public static Mapper<ProfileSettingsResponse, ProfileSettings> provideConverter(
      Mapper<String, SelfDeletionStatus> statusConverter,
      Mapper<String, ProfileDeletionUrl> urlConverter) {
    return Preconditions.checkNotNullFromProvides(ProfileSettingsConverter.INSTANCE.createMapper(statusConverter, urlConverter));
  }

  @Override
  public Mapper<ProfileSettingsResponse, ProfileSettings> get() {
    return provideConverter(statusConverterProvider.get(), urlConverterProvider.get());
  }
}
