/*
 * Supplies GetCachedPartnerSuggestionUseCaseImpl from a BriveTroRepository provider alone. Unlike
 * the refreshed and plain suggestion factories, it takes no StoreCommunicationRightsUseCase. get()
 * resolves the repository and passes it to newInstance. create() makes a new factory around a
 * given provider.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.BriveTroRepository;

public final class GetCachedPartnerSuggestionUseCaseImpl_Factory implements Factory<GetCachedPartnerSuggestionUseCaseImpl> {
  private final Provider<BriveTroRepository> briveTroRepositoryProvider;

  public GetCachedPartnerSuggestionUseCaseImpl_Factory(
      Provider<BriveTroRepository> briveTroRepositoryProvider) {
    this.briveTroRepositoryProvider = briveTroRepositoryProvider;
  }

  @Override
  public GetCachedPartnerSuggestionUseCaseImpl get() {
    // The repository provider is consulted on each call, and a new use case object is returned
    // every time.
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
