/*
 * Supplies ObserveProfileUnlockEventsUseCaseImpl objects to Dagger from a profile unlock
 * repository. The repository provider is stored at construction and read only when get() runs.
 * Each get() call therefore creates a new use case with whatever repository the provider returns
 * at that moment. newInstance serves callers that already hold a repository.
 */
package de.bravivan.profileunlock.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import profileunlockdata.ProfileUnlockRepository;

public final class ObserveProfileUnlockEventsUseCaseImpl_Factory implements Factory<ObserveProfileUnlockEventsUseCaseImpl> {
  private final Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider;

  public ObserveProfileUnlockEventsUseCaseImpl_Factory(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    this.profileUnlockRepositoryProvider = profileUnlockRepositoryProvider;
  }

  @Override
  public ObserveProfileUnlockEventsUseCaseImpl get() {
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
