/*
 * Builds GetNumberOfProfileUnlocksUseCaseImpl objects around a ProfileUnlockRepository. create
 * wraps the repository provider in a new factory, and get fetches a repository from it and hands
 * it to newInstance, which constructs a new use case each time.
 */
package de.bravivan.profileunlock.core.domain.usecase;

import de.bravivan.profileunlock.core.domain.repository.ProfileUnlockRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetNumberOfProfileUnlocksUseCaseImpl_Factory implements Factory<GetNumberOfProfileUnlocksUseCaseImpl> {
  private final Provider<ProfileUnlockRepository> profileUnlocksRepositoryProvider;

  public GetNumberOfProfileUnlocksUseCaseImpl_Factory(
      Provider<ProfileUnlockRepository> profileUnlocksRepositoryProvider) {
    this.profileUnlocksRepositoryProvider = profileUnlocksRepositoryProvider;
  }

  @Override
  public GetNumberOfProfileUnlocksUseCaseImpl get() {
    // The repository is fetched from the provider on each call, so whether use cases share one
    // repository depends on what the provider returns.
    return newInstance(profileUnlocksRepositoryProvider.get());
  }

  public static GetNumberOfProfileUnlocksUseCaseImpl_Factory create(
      Provider<ProfileUnlockRepository> profileUnlocksRepositoryProvider) {
    return new GetNumberOfProfileUnlocksUseCaseImpl_Factory(profileUnlocksRepositoryProvider);
  }

  public static GetNumberOfProfileUnlocksUseCaseImpl newInstance(
      ProfileUnlockRepository profileUnlocksRepository) {
    return new GetNumberOfProfileUnlocksUseCaseImpl(profileUnlocksRepository);
  }
}
