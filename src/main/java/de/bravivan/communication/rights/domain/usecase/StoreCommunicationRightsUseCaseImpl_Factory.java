/*
 * Turns a provider of CommunicationRightsRepository into StoreCommunicationRightsUseCaseImpl
 * objects on demand, through the get method of Dagger's Factory interface.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.rights.domain.CommunicationRightsRepository;

public final class StoreCommunicationRightsUseCaseImpl_Factory implements Factory<StoreCommunicationRightsUseCaseImpl> {
  /**
   * Read on each get; the factory keeps no repository of its own.
   */
  private final Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider;

  public StoreCommunicationRightsUseCaseImpl_Factory(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    this.communicationRightsRepositoryProvider = communicationRightsRepositoryProvider;
  }

  @Override
  public StoreCommunicationRightsUseCaseImpl get() {
    // Delegates to newInstance after fetching the repository, so each call returns a new use case
    // rather than a cached one.
    return newInstance(communicationRightsRepositoryProvider.get());
  }

  /**
   * Static alternative to the public constructor; both just store the given provider.
   */
  public static StoreCommunicationRightsUseCaseImpl_Factory create(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    return new StoreCommunicationRightsUseCaseImpl_Factory(communicationRightsRepositoryProvider);
  }

  public static StoreCommunicationRightsUseCaseImpl newInstance(
      CommunicationRightsRepository communicationRightsRepository) {
    return new StoreCommunicationRightsUseCaseImpl(communicationRightsRepository);
  }
}
