/*
 * Supplies BaseMemberStrategy objects by resolving a set of AppRatingDialogConditionStrategy
 * instances and passing it to the constructor. get() fetches the set from its provider on every
 * call, so each instance receives whatever set the provider returns at that moment.
 */
package de.bravivan.apprating.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy;

import java.util.Set;

public final class BaseMemberStrategy_Factory implements Factory<BaseMemberStrategy> {
  private final Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider;

  public BaseMemberStrategy_Factory(
      Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider) {
    this.conditionStrategiesProvider = conditionStrategiesProvider;
  }

  @Override
  public BaseMemberStrategy get() {
    return newInstance(conditionStrategiesProvider.get());
  }

  public static BaseMemberStrategy_Factory create(
      Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider) {
    return new BaseMemberStrategy_Factory(conditionStrategiesProvider);
  }

  /**
   * Static entry point that skips the provider, for callers already holding the set.
   */
  public static BaseMemberStrategy newInstance(
      Set<AppRatingDialogConditionStrategy> conditionStrategies) {
    return new BaseMemberStrategy(conditionStrategies);
  }
}
