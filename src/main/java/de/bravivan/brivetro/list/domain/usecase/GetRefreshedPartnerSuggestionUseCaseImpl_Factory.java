/*
 * Wires GetRefreshedPartnerSuggestionUseCaseImpl from two providers: BriveTroRepository and
 * StoreCommunicationRightsUseCase. It has the same shape as the GetBriveTroUseCaseImpl factory.
 * The providers are kept in final fields and only resolved in get(), which passes both results to
 * newInstance. create() makes a new factory per call.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.brivetro.list.domain.repository.BriveTroRepository;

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
    // Arguments are evaluated left to right, so the repository is fetched first and the rights use
    // case second. An exception from either aborts construction.
    return newInstance(briveTroRepositoryProvider.get(), storeCommunicationRightsUseCaseProvider.get());
  }

  public static GetRefreshedPartnerSuggestionUseCaseImpl_Factory create(
      Provider<BriveTroRepository> briveTroRepositoryProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    return new GetRefreshedPartnerSuggestionUseCaseImpl_Factory(briveTroRepositoryProvider, storeCommunicationRightsUseCaseProvider);
  }

  /**
   * The repository comes first and the rights use case second, matching the constructor called
   * below. The two types differ, so swapping them would not compile.
   */
  public static GetRefreshedPartnerSuggestionUseCaseImpl newInstance(
      BriveTroRepository briveTroRepository,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase) {
    return new GetRefreshedPartnerSuggestionUseCaseImpl(briveTroRepository, storeCommunicationRightsUseCase);
  }
}
