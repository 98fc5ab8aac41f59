/*
 * Supplies BrabeTorCelebrationDialogStrategy objects to Dagger's dependency graph; the strategy
 * takes no dependencies, so the factory holds no state and one shared factory serves every caller.
 */
package de.bravivan.matchrequest.incoming.domain.strategy;

import dagger.internal.Factory;

public final class BrabeTorCelebrationDialogStrategy_Factory implements Factory<BrabeTorCelebrationDialogStrategy> {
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
   * The JVM initializes this holder on first access from create, so the shared factory is built
   * lazily and only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final BrabeTorCelebrationDialogStrategy_Factory INSTANCE = new BrabeTorCelebrationDialogStrategy_Factory();
  }
}
