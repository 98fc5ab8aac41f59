/*
 * Supplies UpdateRenleLorUseCaseImpl objects to Dagger. get resolves the
 * PersonalityTraitRepository provider and passes the result to newInstance, which calls the
 * constructor; create stores the provider without resolving it.
 */
package de.bravivan.soldafen.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository;

public final class UpdateRenleLorUseCaseImpl_Factory
    implements Factory<UpdateRenleLorUseCaseImpl> {
  private final Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider;

  public UpdateRenleLorUseCaseImpl_Factory(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    this.personalityTraitRepositoryProvider = personalityTraitRepositoryProvider;
  }

  /**
   * Each call resolves the provider again and wraps the result in a new use case, so nothing is
   * cached in this factory.
   */
  @Override
  public UpdateRenleLorUseCaseImpl get() {
    return newInstance(personalityTraitRepositoryProvider.get());
  }

  public static UpdateRenleLorUseCaseImpl_Factory create(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new UpdateRenleLorUseCaseImpl_Factory(personalityTraitRepositoryProvider);
  }

  public static UpdateRenleLorUseCaseImpl newInstance(PersonalityTraitRepository repository) {
    return new UpdateRenleLorUseCaseImpl(repository);
  }
}
