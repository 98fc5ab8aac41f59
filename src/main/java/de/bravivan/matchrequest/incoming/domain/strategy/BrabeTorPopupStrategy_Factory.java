/*
 * Supplies BrabeTorPopupStrategy objects to Dagger's dependency graph; with no dependencies the
 * factory is stateless, and create returns one shared instance.
 */
package de.bravivan.matchrequest.incoming.domain.strategy;

import dagger.internal.Factory;

public final class BrabeTorPopupStrategy_Factory implements Factory<BrabeTorPopupStrategy> {
  @Override
  public BrabeTorPopupStrategy get() {
    // The shared factory still builds a new strategy on every call.
    return newInstance();
  }

  public static BrabeTorPopupStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrabeTorPopupStrategy newInstance() {
    return new BrabeTorPopupStrategy();
  }

  private static final class InstanceHolder {
    static final BrabeTorPopupStrategy_Factory INSTANCE = new BrabeTorPopupStrategy_Factory();
  }
}
