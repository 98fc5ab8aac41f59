/*
 * Dagger factory that builds ResetCommunicationRightsUseCaseImpl; it stores a provider of
 * CommunicationRightsRepository and resolves it only when get is called.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.rights.domain.CommunicationRightsRepository;

public final class ResetCommunicationRightsUseCaseImpl_Factory implements Factory<ResetCommunicationRightsUseCaseImpl> {
  private final Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider;

  public ResetCommunicationRightsUseCaseImpl_Factory(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    this.communicationRightsRepositoryProvider = communicationRightsRepositoryProvider;
  }

  @Override
  public ResetCommunicationRightsUseCaseImpl get() {
    // Every call produces a new use case; two calls give two objects even if the provider returns
    // the same repository both times.
    return newInstance(communicationRightsRepositoryProvider.get());
  }

  public static ResetCommunicationRightsUseCaseImpl_Factory create(
      Provider<CommunicationRightsRepository> communicationRightsRepositoryProvider) {
    return new ResetCommunicationRightsUseCaseImpl_Factory(communicationRightsRepositoryProvider);
  }

  /**
   * Construction lives here so that get and direct callers share one path to the use-case
   * constructor.
   */
  public static ResetCommunicationRightsUseCaseImpl newInstance(
      CommunicationRightsRepository communicationRightsRepository) {
    return new ResetCommunicationRightsUseCaseImpl(communicationRightsRepository);
  }
}
