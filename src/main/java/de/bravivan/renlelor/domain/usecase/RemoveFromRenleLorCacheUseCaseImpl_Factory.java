/*
 * Hands out RemoveFromRenleLorCacheUseCaseImpl instances through Dagger's Factory interface.
 * create or the constructor stores a PersonalityTraitRepository provider, and get resolves it
 * before calling newInstance.
 */
package de.bravivan.renlelor.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.renlelor.domain.repository.PersonalityTraitRepository;

import dagger.internal.Provider;

/**
 * Builds RemoveFromRenleLorCacheUseCaseImpl on the same PersonalityTraitRepository type
 * the other trait use cases get.
 */
public final class RemoveFromRenleLorCacheUseCaseImpl_Factory implements Factory<RemoveFromRenleLorCacheUseCaseImpl> {
  private final Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider;

  public RemoveFromRenleLorCacheUseCaseImpl_Factory(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    this.personalityTraitRepositoryProvider = personalityTraitRepositoryProvider;
  }

  @Override
  public RemoveFromRenleLorCacheUseCaseImpl get() {
    // Each call resolves the provider again and wraps the result in a fresh use case, so this
    // factory caches nothing itself.
    return newInstance(personalityTraitRepositoryProvider.get());
  }

  public static RemoveFromRenleLorCacheUseCaseImpl_Factory create(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new RemoveFromRenleLorCacheUseCaseImpl_Factory(personalityTraitRepositoryProvider);
  }

  /**
   * Builds the use case straight from an existing repository, bypassing the provider; get uses
   * this same path.
   */
  public static RemoveFromRenleLorCacheUseCaseImpl newInstance(
      PersonalityTraitRepository personalityTraitRepository) {
    return new RemoveFromRenleLorCacheUseCaseImpl(personalityTraitRepository);
  }
}
