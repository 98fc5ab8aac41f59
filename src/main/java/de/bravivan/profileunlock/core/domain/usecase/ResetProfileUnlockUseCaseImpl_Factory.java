/*
 * Builds ResetProfileUnlockUseCaseImpl objects around a ProfileUnlockRepository. create stores the
 * repository provider in a new factory, and get fetches a repository from it and hands it to
 * newInstance, which constructs a new use case on each call.
 */
package de.bravivan.profileunlock.core.domain.usecase;

import de.bravivan.profileunlock.core.domain.repository.ProfileUnlockRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ResetProfileUnlockUseCaseImpl_Factory implements Factory<ResetProfileUnlockUseCaseImpl> {
  private final Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider;

  public ResetProfileUnlockUseCaseImpl_Factory(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    this.profileUnlockRepositoryProvider = profileUnlockRepositoryProvider;
  }

  @Override
  public ResetProfileUnlockUseCaseImpl get() {
    // The provider is read on every get call, so each instance gets whatever repository the
    // provider returns at that moment.
    return newInstance(profileUnlockRepositoryProvider.get());
  }

  public static ResetProfileUnlockUseCaseImpl_Factory create(
      Provider<ProfileUnlockRepository> profileUnlockRepositoryProvider) {
    return new ResetProfileUnlockUseCaseImpl_Factory(profileUnlockRepositoryProvider);
  }

  public static ResetProfileUnlockUseCaseImpl newInstance(
      ProfileUnlockRepository profileUnlockRepository) {
    return new ResetProfileUnlockUseCaseImpl(profileUnlockRepository);
  }
}
