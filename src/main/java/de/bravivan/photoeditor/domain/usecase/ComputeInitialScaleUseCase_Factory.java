/*
 * Supplies ComputeInitialScaleUseCase objects to Dagger: create hands out one shared factory,
 * while get and newInstance build a new use case on every call.
 */
package de.bravivan.photoeditor.domain.usecase;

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
   * The holder class defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ComputeInitialScaleUseCase_Factory INSTANCE = new ComputeInitialScaleUseCase_Factory();
  }
}
