/*
 * Supplies CheckCommunicationRightsUseCaseImpl to Dagger; its only dependency is a
 * CommunicationRightsRepository, reached through the provider kept in the single field.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.rights.domain.CommunicationRightsRepository;

public final class CheckCommunicationRightsUseCaseImpl_Factory implements Factory<CheckCommunicationRightsUseCaseImpl> {
  private final Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider;

  public CheckCommunicationRightsUseCaseImpl_Factory(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    this.communicationRightsRepositoryProvider = communicationRightsRepositoryProvider;
  }

  @Override
  public CheckCommunicationRightsUseCaseImpl get() {
    // Resolves the repository from the provider on every call and hands it to newInstance, so each
    // get returns a separate use-case object.
    return newInstance(communicationRightsRepositoryProvider.get());
  }

  public static CheckCommunicationRightsUseCaseImpl_Factory create(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    return new CheckCommunicationRightsUseCaseImpl_Factory(communicationRightsRepositoryProvider);
  }

  /**
   * Static entry that builds the use case from a repository the caller already has, skipping the
   * provider entirely.
   */
  public static CheckCommunicationRightsUseCaseImpl newInstance(
      CommunicationRightsRepository communicationRightsRepository) {
    return new CheckCommunicationRightsUseCaseImpl(communicationRightsRepository);
  }
}
