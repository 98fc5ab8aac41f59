/*
 * Supplies UnlockProfileFactory objects through one shared factory instance: create returns that
 * instance, and each get call builds a new object through the no-argument newInstance.
 */
package de.bravivan.profileunlock.core.domain;

import dagger.internal.Factory;

public final class UnlockProfileFactory_Factory implements Factory<UnlockProfileFactory> {
  @Override
  public UnlockProfileFactory get() {
    return newInstance();
  }

  public static UnlockProfileFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnlockProfileFactory newInstance() {
    return new UnlockProfileFactory();
  }

  private static final class InstanceHolder {
    private static final UnlockProfileFactory_Factory INSTANCE = new UnlockProfileFactory_Factory();
  }
}
