/*
 * Builds ClearOutgoingMatchRequestsCacheUseCaseImpl objects for Dagger from one
 * OutgoingMatchRequestRepository, which it fetches from a Provider when an instance is requested
 * rather than when the factory is made.
 */
package de.bravivan.matchrequest.outgoing.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchrequest.outgoing.domain.OutgoingMatchRequestRepository;

public final class ClearOutgoingMatchRequestsCacheUseCaseImpl_Factory implements Factory<ClearOutgoingMatchRequestsCacheUseCaseImpl> {
  /**
   * The provider is queried again on every get() call, so whether use cases share one repository
   * depends on the provider passed in.
   */
  private final Provider<OutgoingMatchRequestRepository> outgoingMatchRequestRepositoryProvider;

  public ClearOutgoingMatchRequestsCacheUseCaseImpl_Factory(
      Provider<OutgoingMatchRequestRepository> outgoingMatchRequestRepositoryProvider) {
    this.outgoingMatchRequestRepositoryProvider = outgoingMatchRequestRepositoryProvider;
  }

  @Override
  public ClearOutgoingMatchRequestsCacheUseCaseImpl get() {
    // Builds a new use case on each call and keeps no reference to it.
    return newInstance(outgoingMatchRequestRepositoryProvider.get());
  }

  public static ClearOutgoingMatchRequestsCacheUseCaseImpl_Factory create(
      Provider<OutgoingMatchRequestRepository> outgoingMatchRequestRepositoryProvider) {
    return new ClearOutgoingMatchRequestsCacheUseCaseImpl_Factory(outgoingMatchRequestRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the Provider, and get() also routes through
   * it so construction lives in one place.
   */
  public static ClearOutgoingMatchRequestsCacheUseCaseImpl newInstance(
      OutgoingMatchRequestRepository outgoingMatchRequestRepository) {
    return new ClearOutgoingMatchRequestsCacheUseCaseImpl(outgoingMatchRequestRepository);
  }
}
