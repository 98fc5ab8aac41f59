/*
 * Builds LongInstallationPeriodConditionStrategy objects from two dependencies, a TimeSource and
 * an IsDebugToggleEnabledUseCase. Both come from providers held as fields, and get() resolves each
 * of them per call before passing them, in constructor order, to newInstance.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import app.time2.TimeSource;

public final class LongInstallationPeriodConditionStrategy_Factory implements Factory<LongInstallationPeriodConditionStrategy> {
  private final Provider<TimeSource> timeProvider;

  private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

  public LongInstallationPeriodConditionStrategy_Factory(Provider<TimeSource> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    this.timeProvider = timeProvider;
    this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
  }

  @Override
  public LongInstallationPeriodConditionStrategy get() {
    // The time source is resolved before the debug toggle; both are fetched anew on every call, so
    // nothing from a previous call is reused.
    return newInstance(timeProvider.get(), isDebugToggleEnabledProvider.get());
  }

  public static LongInstallationPeriodConditionStrategy_Factory create(
      Provider<TimeSource> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    return new LongInstallationPeriodConditionStrategy_Factory(timeProvider, isDebugToggleEnabledProvider);
  }

  /**
   * Parameter order mirrors the constructor: time source, then toggle use case.
   */
  public static LongInstallationPeriodConditionStrategy newInstance(TimeSource time,
      IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase) {
    return new LongInstallationPeriodConditionStrategy(time, isDebugToggleEnabledUseCase);
  }
}
