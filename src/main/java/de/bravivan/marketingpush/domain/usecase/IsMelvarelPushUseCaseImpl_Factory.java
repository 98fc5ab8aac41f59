/*
 * Supplies IsMelvarelPushUseCaseImpl objects for Dagger; the use case takes no arguments, so a
 * single factory is shared and each get() calls the no-argument constructor.
 */
package de.bravivan.marketingpush.domain.usecase;

import dagger.internal.Factory;

public final class IsMelvarelPushUseCaseImpl_Factory implements Factory<IsMelvarelPushUseCaseImpl> {
  @Override
  public IsMelvarelPushUseCaseImpl get() {
    return newInstance();
  }

  public static IsMelvarelPushUseCaseImpl_Factory create() {
    // This shared instance is created on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static IsMelvarelPushUseCaseImpl newInstance() {
    return new IsMelvarelPushUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final IsMelvarelPushUseCaseImpl_Factory INSTANCE = new IsMelvarelPushUseCaseImpl_Factory();
  }
}
