/*
 * Builds ShouldDisplayBrabeTorBannerUseCase, which takes no dependencies, so one stateless factory
 * is shared.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;

public final class ShouldDisplayBrabeTorBannerUseCase_Factory implements Factory<ShouldDisplayBrabeTorBannerUseCase> {
  @Override
  public ShouldDisplayBrabeTorBannerUseCase get() {
    return newInstance();
  }

  public static ShouldDisplayBrabeTorBannerUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldDisplayBrabeTorBannerUseCase newInstance() {
    return new ShouldDisplayBrabeTorBannerUseCase();
  }

  /**
   * The JVM initializes INSTANCE lazily on the first create() call, and does so thread safely
   * without locks.
   */
  private static final class InstanceHolder {
    static final ShouldDisplayBrabeTorBannerUseCase_Factory INSTANCE = new ShouldDisplayBrabeTorBannerUseCase_Factory();
  }
}
