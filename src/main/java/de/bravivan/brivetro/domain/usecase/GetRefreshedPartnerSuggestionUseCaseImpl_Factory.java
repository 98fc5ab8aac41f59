/*
 * Creates GetRefreshedPartnerSuggestionUseCaseImpl objects from two injected providers: a
 * repository and a use case that stores communication rights. create and the public constructor
 * both yield a factory that holds the providers. get() pulls one value from each and forwards them
 * to newInstance, the single place the constructor is called.
 */
package de.bravivan.brivetro.domain.usecase;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.brivetro.domain.BriveTroRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRefreshedPartnerSuggestionUseCaseImpl_Factory implements Factory<GetRefreshedPartnerSuggestionUseCaseImpl> {
  private final Provider<BriveTroRepository> briveTroRepositoryProvider;

  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  public GetRefreshedPartnerSuggestionUseCaseImpl_Factory(
      Provider<BriveTroRepository> briveTroRepositoryProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    this.briveTroRepositoryProvider = briveTroRepositoryProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
  }

  @Override
  public GetRefreshedPartnerSuggestionUseCaseImpl get() {
    // The repository is fetched before the rights use case, and both reach newInstance in that
    // order, matching its parameter list.
    return newInstance(briveTroRepositoryProvider.get(), storeCommunicationRightsUseCaseProvider.get());
  }

  public static GetRefreshedPartnerSuggestionUseCaseImpl_Factory create(
      Provider<BriveTroRepository> briveTroRepositoryProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    return new GetRefreshedPartnerSuggestionUseCaseImpl_Factory(briveTroRepositoryProvider, storeCommunicationRightsUseCaseProvider);
  }

  public static GetRefreshedPartnerSuggestionUseCaseImpl newInstance(
      BriveTroRepository briveTroRepository,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase) {
    // Takes ready objects, so callers outside the injection graph can build the use case without
    // any providers.
    return new GetRefreshedPartnerSuggestionUseCaseImpl(briveTroRepository, storeCommunicationRightsUseCase);
  }
}
