/*
 * Provides ObserveCommunicationRightsUseCaseImpl instances for Dagger, built around a
 * CommunicationRightsRepository supplied by the provider held in the only field.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.rights.domain.CommunicationRightsRepository;

public final class ObserveCommunicationRightsUseCaseImpl_Factory implements Factory<ObserveCommunicationRightsUseCaseImpl> {
  private final Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider;

  public ObserveCommunicationRightsUseCaseImpl_Factory(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    this.communicationRightsRepositoryProvider = communicationRightsRepositoryProvider;
  }

  @Override
  public ObserveCommunicationRightsUseCaseImpl get() {
    // First the provider is asked for a repository, then newInstance constructs the use case with
    // it; if the provider throws, no use case is made.
    return newInstance(communicationRightsRepositoryProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory object.
   */
  public static ObserveCommunicationRightsUseCaseImpl_Factory create(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    return new ObserveCommunicationRightsUseCaseImpl_Factory(communicationRightsRepositoryProvider);
  }

  public static ObserveCommunicationRightsUseCaseImpl newInstance(
      CommunicationRightsRepository communicationRightsRepository) {
    return new ObserveCommunicationRightsUseCaseImpl(communicationRightsRepository);
  }
}
