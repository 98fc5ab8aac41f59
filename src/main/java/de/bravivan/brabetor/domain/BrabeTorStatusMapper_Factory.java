/*
 * Builds BrabeTorStatusMapper objects for Dagger; the mapper takes no arguments, so every get()
 * returns a fresh one.
 */
package de.bravivan.brabetor.domain;

import dagger.internal.Factory;

public final class BrabeTorStatusMapper_Factory implements Factory<BrabeTorStatusMapper> {
  @Override
  public BrabeTorStatusMapper get() {
    return newInstance();
  }

  public static BrabeTorStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrabeTorStatusMapper newInstance() {
    return new BrabeTorStatusMapper();
  }

  /**
   * The holder class delays creating the single factory until create() first runs.
   */
  private static final class InstanceHolder {
    static final BrabeTorStatusMapper_Factory INSTANCE = new BrabeTorStatusMapper_Factory();
  }
}
