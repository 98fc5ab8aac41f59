/*
 * Builds GetNumberOfProfileUnlocksUseCaseImpl objects for Dagger from a ProfileUnlockRepository
 * that a Provider supplies. The repository is fetched on each get(), and the result is passed
 * through newInstance.
 */
package de.bravivan.syrafen.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository;

public final class GetNumberOfProfileUnlocksUseCaseImpl_Factory implements Factory<GetNumberOfProfileUnlocksUseCaseImpl> {
  /**
   * Because this is a Provider, the repository is resolved lazily, and sharing across instances
   * depends on how the provider is scoped.
   */
  private final Provider<ProfileUnlockRepository> profileUnlocksRepositoryProvider;

  public GetNumberOfProfileUnlocksUseCaseImpl_Factory(
      Provider<ProfileUnlockRepository> profileUnlocksRepositoryProvider) {
    this.profileUnlocksRepositoryProvider = profileUnlocksRepositoryProvider;
  }

  @Override
  public GetNumberOfProfileUnlocksUseCaseImpl get() {
    // Every call yields a separate use case object.
    return newInstance(profileUnlocksRepositoryProvider.get());
  }

  public static GetNumberOfProfileUnlocksUseCaseImpl_Factory create(
      Provider<ProfileUnlockRepository> profileUnlocksRepositoryProvider) {
    return new GetNumberOfProfileUnlocksUseCaseImpl_Factory(profileUnlocksRepositoryProvider);
  }

  /**
   * Direct entry point for callers that already hold a repository.
   */
  public static GetNumberOfProfileUnlocksUseCaseImpl newInstance(
      ProfileUnlockRepository profileUnlocksRepository) {
    return new GetNumberOfProfileUnlocksUseCaseImpl(profileUnlocksRepository);
  }
}
