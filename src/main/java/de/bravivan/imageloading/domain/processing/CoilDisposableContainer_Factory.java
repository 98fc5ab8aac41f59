/*
 * Produces a new CoilDisposableContainer on each get() from a single shared, argument-free
 * factory.
 */
package de.bravivan.imageloading.domain.processing;

import dagger.internal.Factory;

public final class CoilDisposableContainer_Factory implements Factory<CoilDisposableContainer> {
  @Override
  public CoilDisposableContainer get() {
    // No inputs to resolve, so construction is delegated straight to newInstance.
    return newInstance();
  }

  public static CoilDisposableContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoilDisposableContainer newInstance() {
    return new CoilDisposableContainer();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when the holder class is first initialized by create().
     */
    static final CoilDisposableContainer_Factory INSTANCE = new CoilDisposableContainer_Factory();
  }
}
