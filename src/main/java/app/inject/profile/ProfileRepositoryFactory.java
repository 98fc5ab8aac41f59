/*
 * Dagger factory that combines a local ProfileInformationRepository2 and a ProfileRemoteDataSource
 * into a new ProfileRepository on each get(). Both providers are queried inside get(), local
 * first, and their results go to the constructor in that same local-then-remote order.
 */
package app.inject.profile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import user.di.ProfileInformationRepository2;

import app.factories.remote.ProfileRemoteDataSource;

public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
  /**
   * Local side, passed to the repository as localRepository.
   */
  private final Provider<ProfileInformationRepository2> localProvider;

  /**
   * Remote side, passed to the repository as remoteDataSource.
   */
  private final Provider<ProfileRemoteDataSource> remoteProvider;

  public ProfileRepositoryFactory(
      Provider<ProfileInformationRepository2> localProvider,
      Provider<ProfileRemoteDataSource> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ProfileRepository get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static ProfileRepositoryFactory create(
      Provider<ProfileInformationRepository2> localProvider,
      Provider<ProfileRemoteDataSource> remoteProvider) {
    return new ProfileRepositoryFactory(localProvider, remoteProvider);
  }

  public static ProfileRepository newInstance(ProfileInformationRepository2 localRepository,
      ProfileRemoteDataSource remoteDataSource) {
    return new ProfileRepository(localRepository, remoteDataSource);
  }
}
