/*
 * Dagger factory for GetCommunicationRightsUseCaseImpl: get pulls a CommunicationRightsRepository
 * from its provider and passes it to newInstance, which calls the use-case constructor.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.rights.domain.CommunicationRightsRepository;

public final class GetCommunicationRightsUseCaseImpl_Factory implements Factory<GetCommunicationRightsUseCaseImpl> {
  private final Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider;

  public GetCommunicationRightsUseCaseImpl_Factory(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    this.communicationRightsRepositoryProvider = communicationRightsRepositoryProvider;
  }

  @Override
  public GetCommunicationRightsUseCaseImpl get() {
    // A new use case is built on every call; any scoping or sharing of the repository is decided
    // by the provider, not here.
    return newInstance(communicationRightsRepositoryProvider.get());
  }

  public static GetCommunicationRightsUseCaseImpl_Factory create(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    return new GetCommunicationRightsUseCaseImpl_Factory(communicationRightsRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand; get goes through this same
   * path.
   */
  public static GetCommunicationRightsUseCaseImpl newInstance(
      CommunicationRightsRepository communicationRightsRepository) {
    return new GetCommunicationRightsUseCaseImpl(communicationRightsRepository);
  }
}
