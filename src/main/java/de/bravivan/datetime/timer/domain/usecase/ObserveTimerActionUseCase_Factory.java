/*
 * Builds ObserveTimerActionUseCase objects for Dagger: get() pulls a TimerRepository from the
 * stored provider at call time and hands it to the use case constructor.
 */
package de.bravivan.datetime.timer.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.datetime.timer.domain.repository.TimerRepository;

import dagger.internal.Provider;

public final class ObserveTimerActionUseCase_Factory implements Factory<ObserveTimerActionUseCase> {
  private final Provider<TimerRepository> timerRepositoryProvider;

  public ObserveTimerActionUseCase_Factory(Provider<TimerRepository> timerRepositoryProvider) {
    this.timerRepositoryProvider = timerRepositoryProvider;
  }

  @Override
  public ObserveTimerActionUseCase get() {
    // The repository is fetched anew on every get(), so whether calls share one depends on the
    // provider's scope.
    return newInstance(timerRepositoryProvider.get());
  }

  public static ObserveTimerActionUseCase_Factory create(
      Provider<TimerRepository> timerRepositoryProvider) {
    return new ObserveTimerActionUseCase_Factory(timerRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static ObserveTimerActionUseCase newInstance(TimerRepository timerRepository) {
    return new ObserveTimerActionUseCase(timerRepository);
  }
}
