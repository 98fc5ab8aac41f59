/*
 * Supplies GetProfileImageBackgroundResUseCaseImpl objects, which need no dependencies, through
 * one lazily created shared factory.
 */
package de.bravivan.syrafen.core.domain.usecase;

import dagger.internal.Factory;

public final class GetProfileImageBackgroundResUseCaseImpl_Factory implements Factory<GetProfileImageBackgroundResUseCaseImpl> {
  @Override
  public GetProfileImageBackgroundResUseCaseImpl get() {
    return newInstance();
  }

  public static GetProfileImageBackgroundResUseCaseImpl_Factory create() {
    // The factory is stateless, so callers all receive the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static GetProfileImageBackgroundResUseCaseImpl newInstance() {
    return new GetProfileImageBackgroundResUseCaseImpl();
  }

  /**
   * The JVM initializes the holder class once, on the first read of INSTANCE.
   */
  private static final class InstanceHolder {
    static final GetProfileImageBackgroundResUseCaseImpl_Factory INSTANCE = new GetProfileImageBackgroundResUseCaseImpl_Factory();
  }
}
