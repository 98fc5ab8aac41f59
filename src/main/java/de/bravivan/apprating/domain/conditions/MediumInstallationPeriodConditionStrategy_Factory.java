/*
 * Builds MediumInstallationPeriodConditionStrategy objects, each receiving a TimeSource and an
 * IsDebugToggleEnabledUseCase. The factory stores only the providers; create() wraps them without
 * resolving them, and both providers are asked for their objects at each get().
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import app.time2.TimeSource;

public final class MediumInstallationPeriodConditionStrategy_Factory implements Factory<MediumInstallationPeriodConditionStrategy> {
  /**
   * Source of the TimeSource handed to every strategy this factory builds.
   */
  private final Provider<TimeSource> timeProvider;

  private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

  public MediumInstallationPeriodConditionStrategy_Factory(Provider<TimeSource> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    this.timeProvider = timeProvider;
    this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
  }

  @Override
  public MediumInstallationPeriodConditionStrategy get() {
    // Fresh dependencies and a fresh strategy on each call, with the time source looked up before
    // the toggle use case.
    return newInstance(timeProvider.get(), isDebugToggleEnabledProvider.get());
  }

  public static MediumInstallationPeriodConditionStrategy_Factory create(
      Provider<TimeSource> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    return new MediumInstallationPeriodConditionStrategy_Factory(timeProvider, isDebugToggleEnabledProvider);
  }

  public static MediumInstallationPeriodConditionStrategy newInstance(TimeSource time,
      IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase) {
    return new MediumInstallationPeriodConditionStrategy(time, isDebugToggleEnabledUseCase);
  }
}
