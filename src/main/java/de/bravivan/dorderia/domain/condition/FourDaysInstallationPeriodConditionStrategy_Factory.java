/*
 * Supplies FourDaysInstallationPeriodConditionStrategy objects to Dagger from a time source
 * provider and a debug toggle use case provider. get() resolves both providers each time it is
 * called and passes the values to newInstance, which runs the constructor. create stores the
 * providers without calling them, so no dependency is built before the first get().
 */
package de.bravivan.dorderia.domain.condition;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import app.time2.TimeSource;

public final class FourDaysInstallationPeriodConditionStrategy_Factory implements Factory<FourDaysInstallationPeriodConditionStrategy> {
  private final Provider<TimeSource> timeProvider;

  private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

  public FourDaysInstallationPeriodConditionStrategy_Factory(Provider<TimeSource> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    this.timeProvider = timeProvider;
    this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
  }

  @Override
  public FourDaysInstallationPeriodConditionStrategy get() {
    // No instance is cached here, so two get() calls give two distinct strategies that may share
    // the provided time source.
    return newInstance(timeProvider.get(), isDebugToggleEnabledProvider.get());
  }

  public static FourDaysInstallationPeriodConditionStrategy_Factory create(
      Provider<TimeSource> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    return new FourDaysInstallationPeriodConditionStrategy_Factory(timeProvider, isDebugToggleEnabledProvider);
  }

  /**
   * The parameters are resolved values despite their provider names, and the order is time source
   * first, toggle use case second.
   */
  public static FourDaysInstallationPeriodConditionStrategy newInstance(TimeSource timeProvider,
      IsDebugToggleEnabledUseCase isDebugToggleEnabledProvider) {
    return new FourDaysInstallationPeriodConditionStrategy(timeProvider, isDebugToggleEnabledProvider);
  }
}
