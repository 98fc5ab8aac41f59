/*
 * Supplies EarlyPremiumMemberStrategy objects the same way the other member strategy factories do:
 * the provider given at creation yields the set of condition strategies, and get() passes it to
 * the constructor through newInstance.
 */
package de.bravivan.apprating.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy;

import java.util.Set;

public final class EarlyPremiumMemberStrategy_Factory implements Factory<EarlyPremiumMemberStrategy> {
  private final Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider;

  public EarlyPremiumMemberStrategy_Factory(
      Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider) {
    this.conditionStrategiesProvider = conditionStrategiesProvider;
  }

  @Override
  public EarlyPremiumMemberStrategy get() {
    return newInstance(conditionStrategiesProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the set is first resolved when get() runs.
   */
  public static EarlyPremiumMemberStrategy_Factory create(
      Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider) {
    return new EarlyPremiumMemberStrategy_Factory(conditionStrategiesProvider);
  }

  public static EarlyPremiumMemberStrategy newInstance(
      Set<AppRatingDialogConditionStrategy> conditionStrategies) {
    return new EarlyPremiumMemberStrategy(conditionStrategies);
  }
}
