/*
 * Has no dependencies: create() returns one shared factory each time, while newInstance calls the
 * no-argument constructor.
 */
package de.bravivan.soldafen.partner.domain.strategy.eldelin;

import dagger.internal.Factory;

/**
 * Dependency-free factory. get() builds a new BrabeTorCelebrationDialogStrategy on every call.
 */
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
   * The JVM initializes this holder class only when create() first touches INSTANCE, so the shared
   * factory is built once and thread-safely without explicit locking.
   */
  private static final class InstanceHolder {
    static final BrabeTorCelebrationDialogStrategy_Factory INSTANCE = new BrabeTorCelebrationDialogStrategy_Factory();
  }
}
