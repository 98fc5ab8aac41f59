/*
 * Supplies BrabeTorPopupStrategy objects, which need no dependencies; create returns one shared
 * factory, and each get builds a new strategy.
 */
package de.bravivan.soldafen.partner.domain.strategy.aftermessaging;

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
   * The factory is created when this holder class is first used.
   */
  private static final class InstanceHolder {
    static final BrabeTorPopupStrategy_Factory INSTANCE =
        new BrabeTorPopupStrategy_Factory();
  }
}
