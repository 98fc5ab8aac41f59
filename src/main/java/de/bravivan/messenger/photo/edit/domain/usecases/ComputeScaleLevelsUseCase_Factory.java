/*
 * Hands Dagger new ComputeScaleLevelsUseCase objects, which need no dependencies. create() returns
 * a single factory held in a holder class that loads lazily.
 */
package de.bravivan.messenger.photo.edit.domain.usecases;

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

  private static final class InstanceHolder {
    private static final ComputeScaleLevelsUseCase_Factory INSTANCE = new ComputeScaleLevelsUseCase_Factory();
  }
}
