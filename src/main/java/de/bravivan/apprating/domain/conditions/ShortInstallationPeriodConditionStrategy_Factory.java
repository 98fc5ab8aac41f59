/*
 * Builds ShortInstallationPeriodConditionStrategy objects that each need a TimeSource and an
 * IsDebugToggleEnabledUseCase. The two providers are stored at construction and resolved on every
 * get(), and their results are passed in constructor order to newInstance.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import app.time2.TimeSource;

public final class ShortInstallationPeriodConditionStrategy_Factory implements Factory<ShortInstallationPeriodConditionStrategy> {
  private final Provider<TimeSource> timeProvider;

  /**
   * Supplies the debug toggle use case, which is looked up only when a strategy is built and not
   * when the factory is created.
   */
  private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

  public ShortInstallationPeriodConditionStrategy_Factory(Provider<TimeSource> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    this.timeProvider = timeProvider;
    this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
  }

  @Override
  public ShortInstallationPeriodConditionStrategy get() {
    return newInstance(timeProvider.get(), isDebugToggleEnabledProvider.get());
  }

  public static ShortInstallationPeriodConditionStrategy_Factory create(
      Provider<TimeSource> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    return new ShortInstallationPeriodConditionStrategy_Factory(timeProvider, isDebugToggleEnabledProvider);
  }

  /**
   * Static construction path taking already-resolved dependencies, time source first, then the
   * toggle use case.
   */
  public static ShortInstallationPeriodConditionStrategy newInstance(TimeSource time,
      IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase) {
    return new ShortInstallationPeriodConditionStrategy(time, isDebugToggleEnabledUseCase);
  }
}
