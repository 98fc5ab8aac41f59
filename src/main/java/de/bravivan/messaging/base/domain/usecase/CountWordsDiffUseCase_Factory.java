/*
 * Produces CountWordsDiffUseCase objects, which take no constructor arguments; create() hands out
 * one shared factory, while get() and newInstance() construct a new use case on every call.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;

public final class CountWordsDiffUseCase_Factory implements Factory<CountWordsDiffUseCase> {
  @Override
  public CountWordsDiffUseCase get() {
    return newInstance();
  }

  public static CountWordsDiffUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountWordsDiffUseCase newInstance() {
    return new CountWordsDiffUseCase();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create() call, so concurrent
   * callers all receive the same factory.
   */
  private static final class InstanceHolder {
    static final CountWordsDiffUseCase_Factory INSTANCE = new CountWordsDiffUseCase_Factory();
  }
}
