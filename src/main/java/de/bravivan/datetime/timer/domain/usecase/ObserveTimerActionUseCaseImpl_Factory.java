/*
 * Builds ObserveTimerActionUseCaseImpl objects for Dagger from a single TimerRepository provider.
 * The provider is resolved on each get() and its value is passed to newInstance.
 */
package de.bravivan.datetime.timer.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.datetime.timer.domain.repository.TimerRepository;

public final class ObserveTimerActionUseCaseImpl_Factory implements Factory<ObserveTimerActionUseCaseImpl> {
  private final Provider<TimerRepository> timerRepositoryProvider;

  public ObserveTimerActionUseCaseImpl_Factory(Provider<TimerRepository> timerRepositoryProvider) {
    this.timerRepositoryProvider = timerRepositoryProvider;
  }

  @Override
  public ObserveTimerActionUseCaseImpl get() {
    // Nothing is cached in this factory, so each get() constructs a new use case. Any sharing of
    // the repository comes from the provider.
    return newInstance(timerRepositoryProvider.get());
  }

  public static ObserveTimerActionUseCaseImpl_Factory create(
      Provider<TimerRepository> timerRepositoryProvider) {
    return new ObserveTimerActionUseCaseImpl_Factory(timerRepositoryProvider);
  }

  public static ObserveTimerActionUseCaseImpl newInstance(TimerRepository timerRepository) {
    return new ObserveTimerActionUseCaseImpl(timerRepository);
  }
}
