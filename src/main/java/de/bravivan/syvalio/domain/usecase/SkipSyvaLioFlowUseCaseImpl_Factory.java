/*
 * Dagger factory for SkipSyvaLioFlowUseCaseImpl, wiring an EventOccurrenceTracker, a
 * GetUserChiffreUseCase and a SyvaLioRepository into it. It needs the same tracker and chiffre
 * types as the ShouldShowSyvaLioUseCaseImpl factory, but takes a repository in place of the token
 * use case. get() resolves all three providers and delegates to newInstance().
 */
package de.bravivan.syvalio.domain.usecase;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;
import de.bravivan.syvalio.domain.repository.SyvaLioRepository;

public final class SkipSyvaLioFlowUseCaseImpl_Factory implements Factory<SkipSyvaLioFlowUseCaseImpl> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  private final Provider<GetUserChiffreUseCase> getUserChiffreProvider;

  private final Provider<SyvaLioRepository> syvaLioRepositoryProvider;

  public SkipSyvaLioFlowUseCaseImpl_Factory(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetUserChiffreUseCase> getUserChiffreProvider,
      Provider<SyvaLioRepository> syvaLioRepositoryProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.getUserChiffreProvider = getUserChiffreProvider;
    this.syvaLioRepositoryProvider = syvaLioRepositoryProvider;
  }

  @Override
  public SkipSyvaLioFlowUseCaseImpl get() {
    // Each call returns a new SkipSyvaLioFlowUseCaseImpl. The providers decide whether the objects
    // handed in are new or shared.
    return newInstance(eventEngineProvider.get(), getUserChiffreProvider.get(), syvaLioRepositoryProvider.get());
  }

  public static SkipSyvaLioFlowUseCaseImpl_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<GetUserChiffreUseCase> getUserChiffreProvider,
      Provider<SyvaLioRepository> syvaLioRepositoryProvider) {
    return new SkipSyvaLioFlowUseCaseImpl_Factory(eventEngineProvider, getUserChiffreProvider, syvaLioRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the three objects can build the use case without a
   * factory instance. Its parameter order follows the constructor.
   */
  public static SkipSyvaLioFlowUseCaseImpl newInstance(
      EventOccurrenceTracker eventEngine, GetUserChiffreUseCase getUserChiffreUseCase,
      SyvaLioRepository syvaLioRepository) {
    return new SkipSyvaLioFlowUseCaseImpl(eventEngine, getUserChiffreUseCase, syvaLioRepository);
  }
}
