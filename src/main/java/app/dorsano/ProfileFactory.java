/*
 * Builds EditProfileRepositoryImpl instances from five providers. get resolves each provider and
 * hands the values to newInstance, which passes them to the repository constructor in the same
 * order. The factory keeps no state beyond the providers and caches nothing, so every get call
 * constructs a fresh repository. create and the public constructor are two ways to obtain the same
 * kind of factory.
 */
package app.dorsano;

import dagger.internal.Factory;
import dagger.internal.Provider;

import profile.completeness.ProfileCompletenessLocalDataSource;
import de.bravivan.contract.user.domain.model.ProfileInformation;
import de.bravivan.dorsano.core.data.model.DorsaNoResponse;
import de.bravivan.dorsano.core.domain.model.DorsaNo;
import de.bravivan.user.data.remote.model.ProfileInformationResponse;
import app.mapping.Mapper;
import app.inject.dorsano.DorsaNoRemoteDataSource;
import app.inject.dorsano.SaveProfileElementRemoteDataSource;

public final class ProfileFactory implements Factory<EditProfileRepositoryImpl> {
  /**
   * Yields the SaveProfileElementRemoteDataSource that becomes the repository's first constructor
   * argument.
   */
  private final Provider<SaveProfileElementRemoteDataSource> repositoryProvider;

  /**
   * Yields the DorsaNoRemoteDataSource that becomes the second constructor argument.
   */
  private final Provider<DorsaNoRemoteDataSource> cacheProvider;

  private final Provider<Mapper<DorsaNoResponse, DorsaNo>> dorsaNoMapperProvider;

  private final Provider<Mapper<ProfileInformationResponse, ProfileInformation>> profileInformationMapperProvider;

  /**
   * Yields the ProfileCompletenessLocalDataSource that becomes the last constructor argument.
   */
  private final Provider<ProfileCompletenessLocalDataSource> profileStateProvider;

  public ProfileFactory(Provider<SaveProfileElementRemoteDataSource> repositoryProvider,
      Provider<DorsaNoRemoteDataSource> cacheProvider,
      Provider<Mapper<DorsaNoResponse, DorsaNo>> dorsaNoMapperProvider,
      Provider<Mapper<ProfileInformationResponse, ProfileInformation>> profileInformationMapperProvider,
      Provider<ProfileCompletenessLocalDataSource> profileStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.dorsaNoMapperProvider = dorsaNoMapperProvider;
    this.profileInformationMapperProvider = profileInformationMapperProvider;
    this.profileStateProvider = profileStateProvider;
  }

  @Override
  public EditProfileRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the five providers are resolved in field
    // order. If one provider throws, the remaining providers are not resolved and no repository is
    // built.
    return newInstance(repositoryProvider.get(), cacheProvider.get(), dorsaNoMapperProvider.get(), profileInformationMapperProvider.get(), profileStateProvider.get());
  }

  public static ProfileFactory create(
      Provider<SaveProfileElementRemoteDataSource> repositoryProvider,
      Provider<DorsaNoRemoteDataSource> cacheProvider,
      Provider<Mapper<DorsaNoResponse, DorsaNo>> dorsaNoMapperProvider,
      Provider<Mapper<ProfileInformationResponse, ProfileInformation>> profileInformationMapperProvider,
      Provider<ProfileCompletenessLocalDataSource> profileStateProvider) {
    return new ProfileFactory(repositoryProvider, cacheProvider, dorsaNoMapperProvider, profileInformationMapperProvider, profileStateProvider);
  }

  public static EditProfileRepositoryImpl newInstance(
      SaveProfileElementRemoteDataSource repository, DorsaNoRemoteDataSource cache,
      Mapper<DorsaNoResponse, DorsaNo> dorsaNoMapper,
      Mapper<ProfileInformationResponse, ProfileInformation> profileInformationMapper,
      ProfileCompletenessLocalDataSource profileState) {
    // The two mapper parameters share the raw type Mapper and differ only in their type arguments.
    // Their positions therefore decide which mapper handles DorsaNo responses and which handles
    // profile information responses.
    return new EditProfileRepositoryImpl(repository, cache, dorsaNoMapper, profileInformationMapper, profileState);
  }
}
