/*
 * Supplies BrabeTorPopupStrategy without dependencies: get() and newInstance each construct a new
 * strategy, while create() returns one shared factory.
 */
package de.bravivan.soldafen.partner.domain.strategy.eldelin;

import dagger.internal.Factory;

public final class BrabeTorPopupStrategy_Factory implements Factory<BrabeTorPopupStrategy> {
  @Override
  public BrabeTorPopupStrategy get() {
    return newInstance();
  }

  public static BrabeTorPopupStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrabeTorPopupStrategy newInstance() {
    return new BrabeTorPopupStrategy();
  }

  /**
   * Class initialization creates INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final BrabeTorPopupStrategy_Factory INSTANCE = new BrabeTorPopupStrategy_Factory();
  }
}
