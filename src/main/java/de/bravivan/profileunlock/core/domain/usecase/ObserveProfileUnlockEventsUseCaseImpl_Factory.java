/*
 * Builds ObserveProfileUnlockEventsUseCaseImpl objects that depend on a ProfileUnlockRepository.
 * create stores the repository provider in a new factory, and get asks that provider for a
 * repository and passes it to newInstance, which constructs a new use case each time.
 */
package de.bravivan.profileunlock.core.domain.usecase;

import de.bravivan.profileunlock.core.domain.repository.ProfileUnlockRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ObserveProfileUnlockEventsUseCaseImpl_Factory implements Factory<ObserveProfileUnlockEventsUseCaseImpl> {
  private final Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider;

  public ObserveProfileUnlockEventsUseCaseImpl_Factory(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    this.profileUnlockRepositoryProvider = profileUnlockRepositoryProvider;
  }

  @Override
  public ObserveProfileUnlockEventsUseCaseImpl get() {
    // Because the provider is queried on every call, whether instances share one repository
    // depends on what the provider hands out.
    return newInstance(profileUnlockRepositoryProvider.get());
  }

  public static ObserveProfileUnlockEventsUseCaseImpl_Factory create(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    return new ObserveProfileUnlockEventsUseCaseImpl_Factory(profileUnlockRepositoryProvider);
  }

  public static ObserveProfileUnlockEventsUseCaseImpl newInstance(
      ProfileUnlockRepository profileUnlockRepository) {
    return new ObserveProfileUnlockEventsUseCaseImpl(profileUnlockRepository);
  }
}
