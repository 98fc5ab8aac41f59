/*
 * Last link of the profile settings chain: it wraps the ProfileSettingsDataSource from its
 * provider in a ProfileSettingsRepository through
 * ProfileSettingsRepositoryModule.INSTANCE.createRepository. If that returns null,
 * checkNotNullFromProvides throws a NullPointerException.
 */
package app.profilesettings.di;

import de.bravivan.settings.profilesettings.datasettings.domain.repository.ProfileSettingsRepository;

import datasettings.ProfileSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileSettingsRepositoryFactory implements Factory<ProfileSettingsRepository> {
  /**
   * The repository receives only this one data source; no second source is passed in.
   */
  private final Provider<ProfileSettingsDataSource> remoteSourceProvider;

  public ProfileSettingsRepositoryFactory(
      Provider<ProfileSettingsDataSource> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static ProfileSettingsRepositoryFactory create(
      Provider<ProfileSettingsDataSource> remoteSourceProvider) {
    return new ProfileSettingsRepositoryFactory(remoteSourceProvider);
  }

  public static ProfileSettingsRepository provideRepository(ProfileSettingsDataSource remoteSource) {
    return Preconditions.checkNotNullFromProvides(ProfileSettingsRepositoryModule.INSTANCE.createRepository(remoteSource));
  }

  @Override
  public ProfileSettingsRepository get() {
    return provideRepository(remoteSourceProvider.get());
  }
}
