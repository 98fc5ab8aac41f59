/*
 * Supplies IsSelfDeletionAvailableUseCaseImpl objects, which need no dependencies. create returns
 * one shared factory, while get builds a fresh instance on each call.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase;

import dagger.internal.Factory;

public final class IsSelfDeletionAvailableUseCaseImpl_Factory implements Factory<IsSelfDeletionAvailableUseCaseImpl> {
  @Override
  public IsSelfDeletionAvailableUseCaseImpl get() {
    return newInstance();
  }

  public static IsSelfDeletionAvailableUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsSelfDeletionAvailableUseCaseImpl newInstance() {
    return new IsSelfDeletionAvailableUseCaseImpl();
  }

  /**
   * The JVM initialises this holder class only when create first uses it, which gives a lazily
   * made, thread-safe single factory.
   */
  private static final class InstanceHolder {
    static final IsSelfDeletionAvailableUseCaseImpl_Factory INSTANCE = new IsSelfDeletionAvailableUseCaseImpl_Factory();
  }
}
