/*
 * Wires GetBriveTroUseCaseImpl into Dagger from a BriveTroRepository provider and a
 * StoreCommunicationRightsUseCase provider from the communication rights contract package.
 * create() wraps the two providers in a new factory. get() resolves them and forwards them to
 * newInstance, which calls the constructor with the repository first and the rights use case
 * second.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.brivetro.list.domain.repository.BriveTroRepository;

/**
 * Supplies GetBriveTroUseCaseImpl, which depends on both the partner suggestions
 * repository and the store-communication-rights use case. Both providers are resolved on every
 * get() call, so each call returns a new instance.
 */
public final class GetBriveTroUseCaseImpl_Factory implements Factory<GetBriveTroUseCaseImpl> {
  private final Provider<BriveTroRepository> briveTroRepositoryProvider;

  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  public GetBriveTroUseCaseImpl_Factory(
      Provider<BriveTroRepository> briveTroRepositoryProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    this.briveTroRepositoryProvider = briveTroRepositoryProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
  }

  @Override
  public GetBriveTroUseCaseImpl get() {
    // The repository is requested before the rights use case, so if the repository provider
    // throws, the rights provider is never asked.
    return newInstance(briveTroRepositoryProvider.get(), storeCommunicationRightsUseCaseProvider.get());
  }

  public static GetBriveTroUseCaseImpl_Factory create(
      Provider<BriveTroRepository> briveTroRepositoryProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    return new GetBriveTroUseCaseImpl_Factory(briveTroRepositoryProvider, storeCommunicationRightsUseCaseProvider);
  }

  /**
   * Takes the same parameter types in the same order as
   * GetRefreshedPartnerSuggestionUseCaseImpl_Factory.newInstance, so both implementations are
   * built from identical collaborators.
   */
  public static GetBriveTroUseCaseImpl newInstance(
      BriveTroRepository briveTroRepository,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase) {
    return new GetBriveTroUseCaseImpl(briveTroRepository, storeCommunicationRightsUseCase);
  }
}
