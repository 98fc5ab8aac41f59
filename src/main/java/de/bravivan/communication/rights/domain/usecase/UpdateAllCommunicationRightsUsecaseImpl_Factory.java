/*
 * Dagger factory for UpdateAllCommunicationRightsUsecaseImpl with the same shape as the other
 * rights factories: one repository provider, a per-call get, and static create and newInstance
 * helpers.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.rights.domain.CommunicationRightsRepository;

public final class UpdateAllCommunicationRightsUsecaseImpl_Factory implements Factory<UpdateAllCommunicationRightsUsecaseImpl> {
  private final Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider;

  public UpdateAllCommunicationRightsUsecaseImpl_Factory(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    this.communicationRightsRepositoryProvider = communicationRightsRepositoryProvider;
  }

  @Override
  public UpdateAllCommunicationRightsUsecaseImpl get() {
    // The provider is queried on each call, so each returned use case is newly constructed around
    // whatever repository the provider yields at that moment.
    return newInstance(communicationRightsRepositoryProvider.get());
  }

  public static UpdateAllCommunicationRightsUsecaseImpl_Factory create(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    return new UpdateAllCommunicationRightsUsecaseImpl_Factory(communicationRightsRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, with no provider involved.
   */
  public static UpdateAllCommunicationRightsUsecaseImpl newInstance(
      CommunicationRightsRepository communicationRightsRepository) {
    return new UpdateAllCommunicationRightsUsecaseImpl(communicationRightsRepository);
  }
}
