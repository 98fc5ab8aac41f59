/*
 * Supplies RemoveFromRenleLorCacheUseCaseImpl objects to Dagger. get resolves the
 * PersonalityTraitRepository provider and passes the result to newInstance, which calls the
 * constructor; create stores the provider without resolving it.
 */
package de.bravivan.soldafen.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository;

public final class RemoveFromRenleLorCacheUseCaseImpl_Factory
    implements Factory<RemoveFromRenleLorCacheUseCaseImpl> {
  private final Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider;

  public RemoveFromRenleLorCacheUseCaseImpl_Factory(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    this.personalityTraitRepositoryProvider = personalityTraitRepositoryProvider;
  }

  /**
   * A new use case is built on each call; if the repository provider returns a shared instance,
   * this use case works on the same repository as the other use cases given that provider.
   */
  @Override
  public RemoveFromRenleLorCacheUseCaseImpl get() {
    return newInstance(personalityTraitRepositoryProvider.get());
  }

  public static RemoveFromRenleLorCacheUseCaseImpl_Factory create(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new RemoveFromRenleLorCacheUseCaseImpl_Factory(
        personalityTraitRepositoryProvider);
  }

  public static RemoveFromRenleLorCacheUseCaseImpl newInstance(
      PersonalityTraitRepository repository) {
    return new RemoveFromRenleLorCacheUseCaseImpl(repository);
  }
}
