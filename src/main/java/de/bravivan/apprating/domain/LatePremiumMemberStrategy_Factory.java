/*
 * Supplies LatePremiumMemberStrategy objects by pulling the set of
 * AppRatingDialogConditionStrategy instances from a provider and passing it to the constructor.
 */
package de.bravivan.apprating.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy;

import java.util.Set;

public final class LatePremiumMemberStrategy_Factory implements Factory<LatePremiumMemberStrategy> {
  private final Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider;

  public LatePremiumMemberStrategy_Factory(
      Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider) {
    this.conditionStrategiesProvider = conditionStrategiesProvider;
  }

  @Override
  public LatePremiumMemberStrategy get() {
    // The provider is consulted on every call rather than once at construction, so no instance is
    // reused, and two calls may produce strategies holding different sets if the provider returns
    // different ones.
    return newInstance(conditionStrategiesProvider.get());
  }

  public static LatePremiumMemberStrategy_Factory create(
      Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider) {
    return new LatePremiumMemberStrategy_Factory(conditionStrategiesProvider);
  }

  public static LatePremiumMemberStrategy newInstance(
      Set<AppRatingDialogConditionStrategy> conditionStrategies) {
    return new LatePremiumMemberStrategy(conditionStrategies);
  }
}
