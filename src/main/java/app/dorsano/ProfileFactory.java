package app.dorsano;

import Ya.e_2;
import Ya.j_2;

import profile.completeness.ProfileCompletenessLocalDataSource;
import de.bravivan.contract.user.domain.model.ProfileInformation;
import de.bravivan.dorsano.core.data.model.DorsaNoResponse;
import de.bravivan.dorsano.core.domain.model.DorsaNo;
import de.bravivan.user.data.remote.model.ProfileInformationResponse;
import app.mapping.Mapper;
import app.inject.dorsano.DorsaNoRemoteDataSource;
import app.inject.dorsano.SaveProfileElementRemoteDataSource;

/**
 * Assembles EditProfileRepositoryImpl from five providers, each resolved once per get call.
 */
public final class ProfileFactory implements e_2<EditProfileRepositoryImpl> {
  private final j_2<SaveProfileElementRemoteDataSource> repositoryProvider;

  private final j_2<DorsaNoRemoteDataSource> cacheProvider;

  private final j_2<Mapper<DorsaNoResponse, DorsaNo>> dorsaNoMapperProvider;

  private final j_2<Mapper<ProfileInformationResponse, ProfileInformation>> profileInformationMapperProvider;

  private final j_2<ProfileCompletenessLocalDataSource> profileStateProvider;

  public ProfileFactory(j_2<SaveProfileElementRemoteDataSource> repositoryProvider,
      j_2<DorsaNoRemoteDataSource> cacheProvider,
      j_2<Mapper<DorsaNoResponse, DorsaNo>> dorsaNoMapperProvider,
      j_2<Mapper<ProfileInformationResponse, ProfileInformation>> profileInformationMapperProvider,
      j_2<ProfileCompletenessLocalDataSource> profileStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.dorsaNoMapperProvider = dorsaNoMapperProvider;
    this.profileInformationMapperProvider = profileInformationMapperProvider;
    this.profileStateProvider = profileStateProvider;
  }

  @Override
  public EditProfileRepositoryImpl get() {
    // Argument order must match the newInstance parameters exactly; the two mapper providers
    // differ only in generic types, so swapping them fails to compile rather than silently
    // miswiring.
    return newInstance(repositoryProvider.get(), cacheProvider.get(), dorsaNoMapperProvider.get(), profileInformationMapperProvider.get(), profileStateProvider.get());
  }

  public static ProfileFactory create(
      j_2<SaveProfileElementRemoteDataSource> repositoryProvider,
      j_2<DorsaNoRemoteDataSource> cacheProvider,
      j_2<Mapper<DorsaNoResponse, DorsaNo>> dorsaNoMapperProvider,
      j_2<Mapper<ProfileInformationResponse, ProfileInformation>> profileInformationMapperProvider,
      j_2<ProfileCompletenessLocalDataSource> profileStateProvider) {
    return new ProfileFactory(repositoryProvider, cacheProvider, dorsaNoMapperProvider, profileInformationMapperProvider, profileStateProvider);
  }

  /**
   * Parameter names here differ from the constructor field names, but position decides the
   * binding: repository is the save remote data source, cache the editable profile remote data
   * source, profileState the completeness local data source.
   */
  public static EditProfileRepositoryImpl newInstance(
      SaveProfileElementRemoteDataSource repository, DorsaNoRemoteDataSource cache,
      Mapper<DorsaNoResponse, DorsaNo> dorsaNoMapper,
      Mapper<ProfileInformationResponse, ProfileInformation> profileInformationMapper,
      ProfileCompletenessLocalDataSource profileState) {
    // Arguments are passed straight through in declaration order; no null checks are made here.
    return new EditProfileRepositoryImpl(repository, cache, dorsaNoMapper, profileInformationMapper, profileState);
  }
}
