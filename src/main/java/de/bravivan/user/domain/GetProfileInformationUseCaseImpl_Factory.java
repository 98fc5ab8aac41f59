/*
 * Supplies GetProfileInformationUseCaseImpl to Dagger from a ProfileInformationRepository
 * provider; get pulls a repository at call time and passes it through newInstance to the
 * constructor.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.user.domain.repository.ProfileInformationRepository;

public final class GetProfileInformationUseCaseImpl_Factory implements Factory<GetProfileInformationUseCaseImpl> {
  private final Provider<ProfileInformationRepository> profileInformationRepositoryProvider;

  public GetProfileInformationUseCaseImpl_Factory(
      Provider<ProfileInformationRepository> profileInformationRepositoryProvider) {
    this.profileInformationRepositoryProvider = profileInformationRepositoryProvider;
  }

  @Override
  public GetProfileInformationUseCaseImpl get() {
    // A provider that throws here stops construction, and nothing is cached for the next call.
    return newInstance(profileInformationRepositoryProvider.get());
  }

  public static GetProfileInformationUseCaseImpl_Factory create(
      Provider<ProfileInformationRepository> profileInformationRepositoryProvider) {
    return new GetProfileInformationUseCaseImpl_Factory(profileInformationRepositoryProvider);
  }

  /**
   * Usable without a provider, for example in tests that pass a repository directly.
   */
  public static GetProfileInformationUseCaseImpl newInstance(
      ProfileInformationRepository profileInformationRepository) {
    return new GetProfileInformationUseCaseImpl(profileInformationRepository);
  }
}
