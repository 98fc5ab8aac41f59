/*
 * Supplies UnlockProfileFactory objects, which take no dependencies, through one shared factory
 * instance.
 */
package de.bravivan.syrafen.core.domain;

import dagger.internal.Factory;

public final class UnlockProfileFactory_Factory implements Factory<UnlockProfileFactory> {
  @Override
  public UnlockProfileFactory get() {
    return newInstance();
  }

  public static UnlockProfileFactory_Factory create() {
    // The factory holds no state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static UnlockProfileFactory newInstance() {
    return new UnlockProfileFactory();
  }

  /**
   * The nested class is initialized only on first use of INSTANCE, and the JVM runs that
   * initialization once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    static final UnlockProfileFactory_Factory INSTANCE = new UnlockProfileFactory_Factory();
  }
}
