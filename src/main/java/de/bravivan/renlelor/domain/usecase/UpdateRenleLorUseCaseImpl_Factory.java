/*
 * Supplies UpdateRenleLorUseCaseImpl through Dagger's Factory interface, built from a
 * PersonalityTraitRepository provider stored by create or the constructor.
 */
package de.bravivan.renlelor.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.renlelor.domain.repository.PersonalityTraitRepository;

import dagger.internal.Provider;

/**
 * Builds UpdateRenleLorUseCaseImpl on top of the shared PersonalityTraitRepository.
 */
public final class UpdateRenleLorUseCaseImpl_Factory implements Factory<UpdateRenleLorUseCaseImpl> {
  private final Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider;

  public UpdateRenleLorUseCaseImpl_Factory(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    this.personalityTraitRepositoryProvider = personalityTraitRepositoryProvider;
  }

  @Override
  public UpdateRenleLorUseCaseImpl get() {
    // The provider is resolved on each call and a new use case is constructed every time; any
    // reuse of the repository is up to the provider.
    return newInstance(personalityTraitRepositoryProvider.get());
  }

  public static UpdateRenleLorUseCaseImpl_Factory create(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new UpdateRenleLorUseCaseImpl_Factory(personalityTraitRepositoryProvider);
  }

  /**
   * Direct construction path shared with get, taking a repository instance rather than a provider.
   */
  public static UpdateRenleLorUseCaseImpl newInstance(
      PersonalityTraitRepository personalityTraitRepository) {
    return new UpdateRenleLorUseCaseImpl(personalityTraitRepository);
  }
}
