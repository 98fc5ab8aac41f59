/*
 * Builds TimePassedSinceMaybeLaterClickedConditionStrategy objects from a TimeSource and an
 * IsDebugToggleEnabledUseCase, both kept behind providers. create() only wraps the providers,
 * get() resolves them per call, and newInstance performs the construction, so every path that
 * produces a strategy ends in the same constructor call.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import app.time2.TimeSource;

public final class TimePassedSinceMaybeLaterClickedConditionStrategy_Factory implements Factory<TimePassedSinceMaybeLaterClickedConditionStrategy> {
  private final Provider<TimeSource> timeProvider;

  private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

  public TimePassedSinceMaybeLaterClickedConditionStrategy_Factory(
      Provider<TimeSource> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    this.timeProvider = timeProvider;
    this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
  }

  @Override
  public TimePassedSinceMaybeLaterClickedConditionStrategy get() {
    // Each call yields a new strategy with freshly looked-up dependencies; the time source is
    // requested before the toggle use case.
    return newInstance(timeProvider.get(), isDebugToggleEnabledProvider.get());
  }

  public static TimePassedSinceMaybeLaterClickedConditionStrategy_Factory create(
      Provider<TimeSource> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    return new TimePassedSinceMaybeLaterClickedConditionStrategy_Factory(timeProvider, isDebugToggleEnabledProvider);
  }

  /**
   * Usable without any provider when both dependencies are already available.
   */
  public static TimePassedSinceMaybeLaterClickedConditionStrategy newInstance(TimeSource time,
      IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase) {
    return new TimePassedSinceMaybeLaterClickedConditionStrategy(time, isDebugToggleEnabledUseCase);
  }
}
