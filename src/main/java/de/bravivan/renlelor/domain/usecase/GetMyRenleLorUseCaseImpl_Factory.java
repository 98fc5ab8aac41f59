/*
 * Hands out GetMyRenleLorUseCaseImpl instances through Dagger's Factory interface: the constructor
 * or create stores a repository provider, and get resolves it and calls newInstance.
 */
package de.bravivan.renlelor.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.renlelor.domain.repository.PersonalityTraitRepository;

import dagger.internal.Provider;

/**
 * Builds GetMyRenleLorUseCaseImpl on top of the shared PersonalityTraitRepository.
 */
public final class GetMyRenleLorUseCaseImpl_Factory implements Factory<GetMyRenleLorUseCaseImpl> {
  /**
   * The only state; it is read on every get and never replaced.
   */
  private final Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider;

  public GetMyRenleLorUseCaseImpl_Factory(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    this.personalityTraitRepositoryProvider = personalityTraitRepositoryProvider;
  }

  @Override
  public GetMyRenleLorUseCaseImpl get() {
    // No instance is cached here, so each call returns a new use case around whatever repository
    // the provider yields.
    return newInstance(personalityTraitRepositoryProvider.get());
  }

  public static GetMyRenleLorUseCaseImpl_Factory create(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new GetMyRenleLorUseCaseImpl_Factory(personalityTraitRepositoryProvider);
  }

  public static GetMyRenleLorUseCaseImpl newInstance(
      PersonalityTraitRepository personalityTraitRepository) {
    return new GetMyRenleLorUseCaseImpl(personalityTraitRepository);
  }
}
