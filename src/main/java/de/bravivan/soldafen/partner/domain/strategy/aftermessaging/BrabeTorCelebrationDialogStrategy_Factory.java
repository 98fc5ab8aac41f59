/*
 * Supplies BrabeTorCelebrationDialogStrategy objects, which need no dependencies. create always
 * returns one shared factory, while get builds a new strategy on each call.
 */
package de.bravivan.soldafen.partner.domain.strategy.aftermessaging;

import dagger.internal.Factory;

public final class BrabeTorCelebrationDialogStrategy_Factory
    implements Factory<BrabeTorCelebrationDialogStrategy> {
  @Override
  public BrabeTorCelebrationDialogStrategy get() {
    return newInstance();
  }

  public static BrabeTorCelebrationDialogStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrabeTorCelebrationDialogStrategy newInstance() {
    return new BrabeTorCelebrationDialogStrategy();
  }

  /**
   * The nested holder class is loaded only on first access, so the shared factory is created
   * lazily and at most once.
   */
  private static final class InstanceHolder {
    static final BrabeTorCelebrationDialogStrategy_Factory INSTANCE =
        new BrabeTorCelebrationDialogStrategy_Factory();
  }
}
