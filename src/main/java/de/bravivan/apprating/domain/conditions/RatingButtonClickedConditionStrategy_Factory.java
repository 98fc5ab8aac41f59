/*
 * Provides RatingButtonClickedConditionStrategy objects with no constructor dependencies, through
 * a factory instance shared via create().
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class RatingButtonClickedConditionStrategy_Factory implements Factory<RatingButtonClickedConditionStrategy> {
  @Override
  public RatingButtonClickedConditionStrategy get() {
    // A new strategy on each call; only the factory is shared, never the strategies it produces.
    return newInstance();
  }

  public static RatingButtonClickedConditionStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatingButtonClickedConditionStrategy newInstance() {
    return new RatingButtonClickedConditionStrategy();
  }

  private static final class InstanceHolder {
    static final RatingButtonClickedConditionStrategy_Factory INSTANCE = new RatingButtonClickedConditionStrategy_Factory();
  }
}
