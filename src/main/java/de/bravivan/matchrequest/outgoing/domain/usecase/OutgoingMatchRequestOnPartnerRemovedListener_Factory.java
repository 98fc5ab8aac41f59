/*
 * Builds OutgoingMatchRequestOnPartnerRemovedListener objects for Dagger from a single
 * OutgoingMatchRequestRepository, which it takes from a Provider each time a listener is
 * requested.
 */
package de.bravivan.matchrequest.outgoing.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchrequest.outgoing.domain.OutgoingMatchRequestRepository;

public final class OutgoingMatchRequestOnPartnerRemovedListener_Factory implements Factory<OutgoingMatchRequestOnPartnerRemovedListener> {
  /**
   * The factory holds this Provider rather than a repository, so the repository is not resolved
   * until get() runs and can differ between calls if the provider is unscoped.
   */
  private final Provider<OutgoingMatchRequestRepository> outgoingMatchRequestRepositoryProvider;

  public OutgoingMatchRequestOnPartnerRemovedListener_Factory(
      Provider<OutgoingMatchRequestRepository> outgoingMatchRequestRepositoryProvider) {
    this.outgoingMatchRequestRepositoryProvider = outgoingMatchRequestRepositoryProvider;
  }

  @Override
  public OutgoingMatchRequestOnPartnerRemovedListener get() {
    // Builds a fresh listener on every call and keeps none between calls.
    return newInstance(outgoingMatchRequestRepositoryProvider.get());
  }

  public static OutgoingMatchRequestOnPartnerRemovedListener_Factory create(
      Provider<OutgoingMatchRequestRepository> outgoingMatchRequestRepositoryProvider) {
    return new OutgoingMatchRequestOnPartnerRemovedListener_Factory(outgoingMatchRequestRepositoryProvider);
  }

  /**
   * Takes the repository directly for callers that have one in hand, and get() delegates here too.
   */
  public static OutgoingMatchRequestOnPartnerRemovedListener newInstance(
      OutgoingMatchRequestRepository outgoingMatchRequestRepository) {
    return new OutgoingMatchRequestOnPartnerRemovedListener(outgoingMatchRequestRepository);
  }
}
