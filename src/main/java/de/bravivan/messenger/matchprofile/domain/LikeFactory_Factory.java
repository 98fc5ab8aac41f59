/*
 * Supplies LikeFactory objects with no dependencies; get() builds a new one per call, and create()
 * returns a single shared factory.
 */
package de.bravivan.messenger.matchprofile.domain;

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
   * Loaded on the first create() call, making INSTANCE once.
   */
  private static final class InstanceHolder {
    private static final LikeFactory_Factory INSTANCE = new LikeFactory_Factory();
  }
}
