/*
 * Supplies IncomingMatchRequestOnMessageSentListener objects to Dagger's dependency graph with two
 * dependencies, a coroutine scope and a FlagIncomingMatchRequestForRemovalUseCase, each behind its
 * own stored provider. The constructor and create only keep the providers; get resolves both and
 * hands them to newInstance.
 */
package de.bravivan.matchrequest.incoming.domain.listeners;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchrequest.incoming.domain.usecase.FlagIncomingMatchRequestForRemovalUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class IncomingMatchRequestOnMessageSentListener_Factory implements Factory<IncomingMatchRequestOnMessageSentListener> {
  /**
   * Which CoroutineScope arrives here is decided by the binding, not by this factory.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FlagIncomingMatchRequestForRemovalUseCase> flagIncomingMatchRequestForRemovalProvider;

  public IncomingMatchRequestOnMessageSentListener_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FlagIncomingMatchRequestForRemovalUseCase> flagIncomingMatchRequestForRemovalProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.flagIncomingMatchRequestForRemovalProvider = flagIncomingMatchRequestForRemovalProvider;
  }

  @Override
  public IncomingMatchRequestOnMessageSentListener get() {
    // Arguments are evaluated left to right, so the scope is resolved before the use case; every
    // call yields a new listener.
    return newInstance(coroutineScopeProvider.get(), flagIncomingMatchRequestForRemovalProvider.get());
  }

  public static IncomingMatchRequestOnMessageSentListener_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FlagIncomingMatchRequestForRemovalUseCase> flagIncomingMatchRequestForRemovalProvider) {
    return new IncomingMatchRequestOnMessageSentListener_Factory(coroutineScopeProvider, flagIncomingMatchRequestForRemovalProvider);
  }

  /**
   * Static so callers holding already resolved values can build the listener without going through
   * a provider.
   */
  public static IncomingMatchRequestOnMessageSentListener newInstance(CoroutineScope coroutineScope,
      FlagIncomingMatchRequestForRemovalUseCase flagIncomingMatchRequestForRemovalUseCase) {
    return new IncomingMatchRequestOnMessageSentListener(coroutineScope, flagIncomingMatchRequestForRemovalUseCase);
  }
}
