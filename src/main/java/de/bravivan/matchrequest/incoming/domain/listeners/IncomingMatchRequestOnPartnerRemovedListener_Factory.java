/*
 * Supplies IncomingMatchRequestOnPartnerRemovedListener objects to Dagger's dependency graph,
 * giving each a FlagIncomingMatchRequestForRemovalUseCase taken from a stored provider. Unlike the
 * message-sent listener factory, it needs no coroutine scope.
 */
package de.bravivan.matchrequest.incoming.domain.listeners;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchrequest.incoming.domain.usecase.FlagIncomingMatchRequestForRemovalUseCase;

public final class IncomingMatchRequestOnPartnerRemovedListener_Factory implements Factory<IncomingMatchRequestOnPartnerRemovedListener> {
  /**
   * Only the provider is kept, so the use case is not obtained until get runs.
   */
  private final Provider<FlagIncomingMatchRequestForRemovalUseCase> flagIncomingMatchRequestForRemovalProvider;

  public IncomingMatchRequestOnPartnerRemovedListener_Factory(
      Provider<FlagIncomingMatchRequestForRemovalUseCase> flagIncomingMatchRequestForRemovalProvider) {
    this.flagIncomingMatchRequestForRemovalProvider = flagIncomingMatchRequestForRemovalProvider;
  }

  @Override
  public IncomingMatchRequestOnPartnerRemovedListener get() {
    // Each call resolves the provider again and constructs a new listener around the result.
    return newInstance(flagIncomingMatchRequestForRemovalProvider.get());
  }

  public static IncomingMatchRequestOnPartnerRemovedListener_Factory create(
      Provider<FlagIncomingMatchRequestForRemovalUseCase> flagIncomingMatchRequestForRemovalProvider) {
    return new IncomingMatchRequestOnPartnerRemovedListener_Factory(flagIncomingMatchRequestForRemovalProvider);
  }

  /**
   * Static builder for callers that already hold the use case.
   */
  public static IncomingMatchRequestOnPartnerRemovedListener newInstance(
      FlagIncomingMatchRequestForRemovalUseCase flagIncomingMatchRequestForRemovalUseCase) {
    return new IncomingMatchRequestOnPartnerRemovedListener(flagIncomingMatchRequestForRemovalUseCase);
  }
}
