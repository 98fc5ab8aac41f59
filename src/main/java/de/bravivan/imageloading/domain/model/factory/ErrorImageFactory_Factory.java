/*
 * Builds a new ErrorImageFactory on each get(); create() always returns the same lazily made
 * factory.
 */
package de.bravivan.imageloading.domain.model.factory;

import dagger.internal.Factory;

public final class ErrorImageFactory_Factory implements Factory<ErrorImageFactory> {
  @Override
  public ErrorImageFactory get() {
    return newInstance();
  }

  /**
   * No dependencies are held, so one shared factory serves every caller.
   */
  public static ErrorImageFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorImageFactory newInstance() {
    return new ErrorImageFactory();
  }

  private static final class InstanceHolder {
    static final ErrorImageFactory_Factory INSTANCE = new ErrorImageFactory_Factory();
  }
}
