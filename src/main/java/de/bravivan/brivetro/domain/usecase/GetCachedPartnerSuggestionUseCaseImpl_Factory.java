/*
 * Supplies GetCachedPartnerSuggestionUseCaseImpl instances through a Dagger Factory that keeps a
 * single repository provider. get() reads that provider and passes the result to newInstance,
 * which calls the constructor.
 */
package de.bravivan.brivetro.domain.usecase;

import de.bravivan.brivetro.domain.BriveTroRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCachedPartnerSuggestionUseCaseImpl_Factory implements Factory<GetCachedPartnerSuggestionUseCaseImpl> {
  private final Provider<BriveTroRepository> briveTroRepositoryProvider;

  public GetCachedPartnerSuggestionUseCaseImpl_Factory(
      Provider<BriveTroRepository> briveTroRepositoryProvider) {
    this.briveTroRepositoryProvider = briveTroRepositoryProvider;
  }

  @Override
  public GetCachedPartnerSuggestionUseCaseImpl get() {
    // The provider is read on every call rather than at construction, so the repository binding's
    // scope decides whether instances share one repository.
    return newInstance(briveTroRepositoryProvider.get());
  }

  public static GetCachedPartnerSuggestionUseCaseImpl_Factory create(
      Provider<BriveTroRepository> briveTroRepositoryProvider) {
    return new GetCachedPartnerSuggestionUseCaseImpl_Factory(briveTroRepositoryProvider);
  }

  public static GetCachedPartnerSuggestionUseCaseImpl newInstance(
      BriveTroRepository briveTroRepository) {
    return new GetCachedPartnerSuggestionUseCaseImpl(briveTroRepository);
  }
}
