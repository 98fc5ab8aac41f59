/*
 * Supplies ComputeInitialScaleUseCase to Dagger. The use case has no dependencies, so get() builds
 * a new one on every call, while create() always returns one shared factory.
 */
package de.bravivan.messenger.photo.edit.domain.usecases;

import dagger.internal.Factory;

public final class ComputeInitialScaleUseCase_Factory implements Factory<ComputeInitialScaleUseCase> {
  @Override
  public ComputeInitialScaleUseCase get() {
    return newInstance();
  }

  public static ComputeInitialScaleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComputeInitialScaleUseCase newInstance() {
    return new ComputeInitialScaleUseCase();
  }

  /**
   * The JVM loads this holder class only on the first create() call, so the shared factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final ComputeInitialScaleUseCase_Factory INSTANCE = new ComputeInitialScaleUseCase_Factory();
  }
}
