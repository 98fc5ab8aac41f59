/*
 * Dagger factory that builds GetMatchingWithPartnerUseCaseImpl from a PersonalityTraitRepository
 * provider. create wraps the provider, and each get call fetches the repository from it and passes
 * it to newInstance, which calls the constructor directly, so every call returns a new use case.
 */
package de.bravivan.soldafen.domain.usecase;

import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetMatchingWithPartnerUseCaseImpl_Factory implements Factory<GetMatchingWithPartnerUseCaseImpl> {
  private final Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider;

  public GetMatchingWithPartnerUseCaseImpl_Factory(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    this.personalityTraitRepositoryProvider = personalityTraitRepositoryProvider;
  }

  public static GetMatchingWithPartnerUseCaseImpl_Factory create(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new GetMatchingWithPartnerUseCaseImpl_Factory(personalityTraitRepositoryProvider);
  }

  public static GetMatchingWithPartnerUseCaseImpl newInstance(
      PersonalityTraitRepository personalityTraitRepository) {
    return new GetMatchingWithPartnerUseCaseImpl(personalityTraitRepository);
  }

  @Override
  public GetMatchingWithPartnerUseCaseImpl get() {
    // The provider is queried on each call, not once at construction.
    return newInstance(personalityTraitRepositoryProvider.get());
  }
}
