/*
 * Supplies AppRatingTimeGapConditionStrategy objects to Dagger from a time source provider and a
 * debug toggle use case provider. get() resolves both providers on each call and passes the values
 * to newInstance, which calls the constructor. create only wraps the providers and resolves
 * nothing.
 */
package de.bravivan.dorderia.domain.condition;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import app.time2.TimeSource;

public final class AppRatingTimeGapConditionStrategy_Factory implements Factory<AppRatingTimeGapConditionStrategy> {
  private final Provider<TimeSource> timeProvider;

  private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

  public AppRatingTimeGapConditionStrategy_Factory(Provider<TimeSource> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    this.timeProvider = timeProvider;
    this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
  }

  @Override
  public AppRatingTimeGapConditionStrategy get() {
    // The order matches the constructor, with the time source first and the toggle use case
    // second; each get() builds a fresh strategy.
    return newInstance(timeProvider.get(), isDebugToggleEnabledProvider.get());
  }

  public static AppRatingTimeGapConditionStrategy_Factory create(
      Provider<TimeSource> timeProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
    return new AppRatingTimeGapConditionStrategy_Factory(timeProvider, isDebugToggleEnabledProvider);
  }

  /**
   * The parameters keep the provider names, but they hold resolved objects, not Provider wrappers.
   */
  public static AppRatingTimeGapConditionStrategy newInstance(TimeSource timeProvider,
      IsDebugToggleEnabledUseCase isDebugToggleEnabledProvider) {
    return new AppRatingTimeGapConditionStrategy(timeProvider, isDebugToggleEnabledProvider);
  }
}
