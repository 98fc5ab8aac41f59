/*
 * Creates FetchAndStoreCommunicationRightsUseCaseImpl objects for Dagger, each wired to a
 * CommunicationRightsRepository taken from the stored provider when get runs.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.rights.domain.CommunicationRightsRepository;

public final class FetchAndStoreCommunicationRightsUseCaseImpl_Factory implements Factory<FetchAndStoreCommunicationRightsUseCaseImpl> {
  /**
   * Kept as a provider, not a repository, so the repository is looked up at each get rather than
   * when the factory is built.
   */
  private final Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider;

  public FetchAndStoreCommunicationRightsUseCaseImpl_Factory(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    this.communicationRightsRepositoryProvider = communicationRightsRepositoryProvider;
  }

  @Override
  public FetchAndStoreCommunicationRightsUseCaseImpl get() {
    return newInstance(communicationRightsRepositoryProvider.get());
  }

  /**
   * Static creation point beside the public constructor; it returns a new factory per call, unlike
   * NotAllowedReasonCodeDomainMapperImpl_Factory, which shares one.
   */
  public static FetchAndStoreCommunicationRightsUseCaseImpl_Factory create(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    return new FetchAndStoreCommunicationRightsUseCaseImpl_Factory(communicationRightsRepositoryProvider);
  }

  public static FetchAndStoreCommunicationRightsUseCaseImpl newInstance(
      CommunicationRightsRepository communicationRightsRepository) {
    return new FetchAndStoreCommunicationRightsUseCaseImpl(communicationRightsRepository);
  }
}
