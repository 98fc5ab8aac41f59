/*
 * Provides the Mapper from a String to a ProfileDeletionUrl by calling createConverter, which
 * takes no arguments, on the held ProfileDeletionUrlSource. No provider is involved, so get needs
 * no other binding.
 */
package app.profilesettings.di;

import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileDeletionUrl;

import app.mapping.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileDeletionUrlConverterFactory implements Factory<Mapper<String, ProfileDeletionUrl>> {
  private final ProfileDeletionUrlSource source;

  public ProfileDeletionUrlConverterFactory(ProfileDeletionUrlSource source) {
    this.source = source;
  }

  public static ProfileDeletionUrlConverterFactory create(ProfileDeletionUrlSource source) {
    return new ProfileDeletionUrlConverterFactory(source);
  }

  public static Mapper<String, ProfileDeletionUrl> provideDeletionUrlConverter(
      ProfileDeletionUrlSource source) {
    // checkNotNullFromProvides turns a null converter into a NullPointerException when the
    // converter is provided.
    return Preconditions.checkNotNullFromProvides(source.createConverter());
  }

  @Override
  public Mapper<String, ProfileDeletionUrl> get() {
    return provideDeletionUrlConverter(source);
  }
}
