/*
 * Supplies LikeFactory to Dagger: create() returns one shared factory, while each get() builds a
 * new LikeFactory via newInstance().
 */
package de.bravivan.communication.likes.domain.factory;

import dagger.internal.Factory;

public final class LikeFactory_Factory implements Factory<LikeFactory> {
  @Override
  public LikeFactory get() {
    return newInstance();
  }

  public static LikeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LikeFactory newInstance() {
    return new LikeFactory();
  }

  /**
   * Initialised on first create() call, lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LikeFactory_Factory INSTANCE = new LikeFactory_Factory();
  }
}
