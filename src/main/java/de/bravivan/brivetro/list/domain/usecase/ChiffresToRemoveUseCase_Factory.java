/*
 * Supplies ChiffresToRemoveUseCase, which needs no dependencies, so the factory holds no state and
 * one shared factory serves every create() call.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;

public final class ChiffresToRemoveUseCase_Factory implements Factory<ChiffresToRemoveUseCase> {
  @Override
  public ChiffresToRemoveUseCase get() {
    return newInstance();
  }

  public static ChiffresToRemoveUseCase_Factory create() {
    // Returns the same factory on each call. The holder class is first initialized here, which is
    // when the instance is created.
    return InstanceHolder.INSTANCE;
  }

  public static ChiffresToRemoveUseCase newInstance() {
    return new ChiffresToRemoveUseCase();
  }

  private static final class InstanceHolder {
    static final ChiffresToRemoveUseCase_Factory INSTANCE = new ChiffresToRemoveUseCase_Factory();
  }
}
