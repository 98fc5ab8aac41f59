/*
 * Supplies GetMatchingWithPartnerUseCaseImpl through Dagger's Factory interface from one
 * PersonalityTraitRepository provider; get resolves the provider and passes the repository to
 * newInstance.
 */
package de.bravivan.renlelor.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.renlelor.domain.repository.PersonalityTraitRepository;

import dagger.internal.Provider;

public final class GetMatchingWithPartnerUseCaseImpl_Factory implements Factory<GetMatchingWithPartnerUseCaseImpl> {
  private final Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider;

  public GetMatchingWithPartnerUseCaseImpl_Factory(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    this.personalityTraitRepositoryProvider = personalityTraitRepositoryProvider;
  }

  @Override
  public GetMatchingWithPartnerUseCaseImpl get() {
    // Asks the provider on each call and builds a new use case each time; whether the repository
    // is shared depends on that provider.
    return newInstance(personalityTraitRepositoryProvider.get());
  }

  public static GetMatchingWithPartnerUseCaseImpl_Factory create(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new GetMatchingWithPartnerUseCaseImpl_Factory(personalityTraitRepositoryProvider);
  }

  /**
   * Builds the use case from a repository instance with no provider involved; get uses this same
   * path.
   */
  public static GetMatchingWithPartnerUseCaseImpl newInstance(
      PersonalityTraitRepository personalityTraitRepository) {
    return new GetMatchingWithPartnerUseCaseImpl(personalityTraitRepository);
  }
}
