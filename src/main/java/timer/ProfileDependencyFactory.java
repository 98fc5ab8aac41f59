/*
 * Assembles TimerRepositoryImpl from a coroutine scope, a CoroutineTimerFactory and a TimeSource.
 * get() resolves the three providers in that order and routes the results through the static
 * newInstance, which can also take objects already in hand. Nothing is resolved at construction,
 * and no result is kept between calls.
 */
package timer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import app.common.providers.CoroutineTimerFactory;
import app.time2.TimeSource;

/**
 * Builds a new TimerRepositoryImpl per get() from a CoroutineScope instance, a timer factory and a time
 * source.
 */
public final class ProfileDependencyFactory implements Factory<TimerRepositoryImpl> {
  /**
   * Provides the CoroutineScope that becomes the repository's first constructor argument.
   */
  private final Provider<CoroutineScope> profileProvider;

  private final Provider<CoroutineTimerFactory> coroutineTimerFactoryProvider;

  /**
   * Its TimeSource is the repository's third argument, named timeProvider in newInstance.
   */
  private final Provider<TimeSource> timeSourceProvider;

  public ProfileDependencyFactory(Provider<CoroutineScope> profileProvider,
      Provider<CoroutineTimerFactory> coroutineTimerFactoryProvider, Provider<TimeSource> timeSourceProvider) {
    this.profileProvider = profileProvider;
    this.coroutineTimerFactoryProvider = coroutineTimerFactoryProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  public static ProfileDependencyFactory create(Provider<CoroutineScope> profileProvider,
      Provider<CoroutineTimerFactory> coroutineTimerFactoryProvider, Provider<TimeSource> timeSourceProvider) {
    return new ProfileDependencyFactory(profileProvider, coroutineTimerFactoryProvider, timeSourceProvider);
  }

  public static TimerRepositoryImpl newInstance(CoroutineScope coroutineScope,
      CoroutineTimerFactory coroutineTimerFactory, TimeSource timeProvider) {
    return new TimerRepositoryImpl(coroutineScope, coroutineTimerFactory, timeProvider);
  }

  @Override
  public TimerRepositoryImpl get() {
    // If a provider throws, the providers after it are not asked and no repository is created.
    return newInstance(profileProvider.get(), coroutineTimerFactoryProvider.get(), timeSourceProvider.get());
  }
}
