/*
 * Dagger factory for ShouldShowSyvaLioUseCaseImpl, which needs an EventOccurrenceTracker, a
 * GetUserChiffreUseCase and a GetTokenUseCase. The three providers are kept in final fields set
 * once by the constructor. get() resolves them in that fixed order and calls newInstance(), which
 * maps them one to one onto the implementation's constructor parameters.
 */
package de.bravivan.syvalio.domain.usecase;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;
import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class ShouldShowSyvaLioUseCaseImpl_Factory implements Factory<ShouldShowSyvaLioUseCaseImpl> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  private final Provider<GetUserChiffreUseCase> getUserChiffreProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  public ShouldShowSyvaLioUseCaseImpl_Factory(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetUserChiffreUseCase> getUserChiffreProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.getUserChiffreProvider = getUserChiffreProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
  }

  @Override
  public ShouldShowSyvaLioUseCaseImpl get() {
    // A fresh use case is constructed on every call, because nothing is cached in this factory.
    return newInstance(eventEngineProvider.get(), getUserChiffreProvider.get(), getTokenUseCaseProvider.get());
  }

  public static ShouldShowSyvaLioUseCaseImpl_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetUserChiffreUseCase> getUserChiffreProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    return new ShouldShowSyvaLioUseCaseImpl_Factory(eventEngineProvider, getUserChiffreProvider, getTokenUseCaseProvider);
  }

  /**
   * The argument order must match the constructor: tracker, then the chiffre use case, then the
   * token use case. get() passes its values in this same order.
   */
  public static ShouldShowSyvaLioUseCaseImpl newInstance(
      EventOccurrenceTracker eventEngine, GetUserChiffreUseCase getUserChiffreUseCase,
      GetTokenUseCase getTokenUseCase) {
    return new ShouldShowSyvaLioUseCaseImpl(eventEngine, getUserChiffreUseCase, getTokenUseCase);
  }
}
