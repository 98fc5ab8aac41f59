/*
 * Supplies EssexToGenderMapper objects to the dependency graph: get and newInstance build a new
 * mapper on each call, and create always returns the same shared factory.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;

public final class EssexToGenderMapper_Factory implements Factory<EssexToGenderMapper> {
  @Override
  public EssexToGenderMapper get() {
    return newInstance();
  }

  public static EssexToGenderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EssexToGenderMapper newInstance() {
    return new EssexToGenderMapper();
  }

  /**
   * The shared factory is built only when create first loads this class.
   */
  private static final class InstanceHolder {
    private static final EssexToGenderMapper_Factory INSTANCE = new EssexToGenderMapper_Factory();
  }
}
