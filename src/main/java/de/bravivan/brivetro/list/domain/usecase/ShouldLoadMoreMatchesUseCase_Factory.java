/*
 * Builds ShouldLoadMoreMatchesUseCase, which has no constructor arguments, through one shared
 * stateless factory.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;

public final class ShouldLoadMoreMatchesUseCase_Factory implements Factory<ShouldLoadMoreMatchesUseCase> {
  @Override
  public ShouldLoadMoreMatchesUseCase get() {
    return newInstance();
  }

  public static ShouldLoadMoreMatchesUseCase_Factory create() {
    // Returns the same factory object every time, but its get() still returns a fresh use case on
    // each call.
    return InstanceHolder.INSTANCE;
  }

  public static ShouldLoadMoreMatchesUseCase newInstance() {
    return new ShouldLoadMoreMatchesUseCase();
  }

  private static final class InstanceHolder {
    static final ShouldLoadMoreMatchesUseCase_Factory INSTANCE = new ShouldLoadMoreMatchesUseCase_Factory();
  }
}
