/*
 * Makes GetUserHasPhotosUseCaseImpl injectable: a ProfileInformationRepository provider is stored
 * by create, queried on each get, and its result passed to newInstance for construction.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.user.domain.repository.ProfileInformationRepository;

public final class GetUserHasPhotosUseCaseImpl_Factory implements Factory<GetUserHasPhotosUseCaseImpl> {
  private final Provider<ProfileInformationRepository> profileInformationRepositoryProvider;

  public GetUserHasPhotosUseCaseImpl_Factory(
      Provider<ProfileInformationRepository> profileInformationRepositoryProvider) {
    this.profileInformationRepositoryProvider = profileInformationRepositoryProvider;
  }

  @Override
  public GetUserHasPhotosUseCaseImpl get() {
    // Shares its repository type with GetProfileInformationUseCaseImpl_Factory, so both use cases
    // may receive the same repository if the provider returns one instance.
    return newInstance(profileInformationRepositoryProvider.get());
  }

  public static GetUserHasPhotosUseCaseImpl_Factory create(
      Provider<ProfileInformationRepository> profileInformationRepositoryProvider) {
    return new GetUserHasPhotosUseCaseImpl_Factory(profileInformationRepositoryProvider);
  }

  public static GetUserHasPhotosUseCaseImpl newInstance(
      ProfileInformationRepository profileInformationRepository) {
    return new GetUserHasPhotosUseCaseImpl(profileInformationRepository);
  }
}
