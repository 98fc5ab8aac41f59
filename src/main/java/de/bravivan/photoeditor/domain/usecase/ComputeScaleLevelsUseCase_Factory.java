/*
 * Supplies ComputeScaleLevelsUseCase objects to Dagger: create always returns the same factory,
 * while get and newInstance construct a new use case each time.
 */
package de.bravivan.photoeditor.domain.usecase;

import dagger.internal.Factory;

public final class ComputeScaleLevelsUseCase_Factory implements Factory<ComputeScaleLevelsUseCase> {
  @Override
  public ComputeScaleLevelsUseCase get() {
    return newInstance();
  }

  public static ComputeScaleLevelsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComputeScaleLevelsUseCase newInstance() {
    return new ComputeScaleLevelsUseCase();
  }

  /**
   * INSTANCE is built on the first call to create, when this nested class is initialised.
   */
  private static final class InstanceHolder {
    private static final ComputeScaleLevelsUseCase_Factory INSTANCE = new ComputeScaleLevelsUseCase_Factory();
  }
}
