/*
 * Supplies UnlockProfileFactory objects to Dagger with no dependencies. create() always hands out
 * one shared factory from a holder class, while get() and newInstance() build a new
 * UnlockProfileFactory on every call.
 */
package de.bravivan.profileunlock.domain;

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
