/*
 * Supplies GetMyRenleLorUseCaseImpl objects to Dagger. get resolves the PersonalityTraitRepository
 * provider and passes the result to newInstance, which calls the constructor; create only wraps
 * the provider.
 */
package de.bravivan.soldafen.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository;

public final class GetMyRenleLorUseCaseImpl_Factory
    implements Factory<GetMyRenleLorUseCaseImpl> {
  private final Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider;

  public GetMyRenleLorUseCaseImpl_Factory(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    this.personalityTraitRepositoryProvider = personalityTraitRepositoryProvider;
  }

  /**
   * A new use case is built on every call; whether its repository is shared with other use cases
   * depends on the provider's binding.
   */
  @Override
  public GetMyRenleLorUseCaseImpl get() {
    return newInstance(personalityTraitRepositoryProvider.get());
  }

  public static GetMyRenleLorUseCaseImpl_Factory create(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new GetMyRenleLorUseCaseImpl_Factory(personalityTraitRepositoryProvider);
  }

  public static GetMyRenleLorUseCaseImpl newInstance(PersonalityTraitRepository repository) {
    return new GetMyRenleLorUseCaseImpl(repository);
  }
}
