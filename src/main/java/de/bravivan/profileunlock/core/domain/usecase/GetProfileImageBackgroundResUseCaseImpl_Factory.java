/*
 * Supplies GetProfileImageBackgroundResUseCaseImpl objects: create returns one shared factory, and
 * each get call builds a new instance through the no-argument newInstance.
 */
package de.bravivan.profileunlock.core.domain.usecase;

import dagger.internal.Factory;

public final class GetProfileImageBackgroundResUseCaseImpl_Factory implements Factory<GetProfileImageBackgroundResUseCaseImpl> {
  @Override
  public GetProfileImageBackgroundResUseCaseImpl get() {
    return newInstance();
  }

  public static GetProfileImageBackgroundResUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetProfileImageBackgroundResUseCaseImpl newInstance() {
    return new GetProfileImageBackgroundResUseCaseImpl();
  }

  /**
   * The holder is initialised on the first read of INSTANCE, so the shared factory exists only
   * after create is first called.
   */
  private static final class InstanceHolder {
    private static final GetProfileImageBackgroundResUseCaseImpl_Factory INSTANCE = new GetProfileImageBackgroundResUseCaseImpl_Factory();
  }
}
