/*
 * Supplies LikeResourceToListOfLikesMapper to Dagger: create() returns one shared factory, and
 * each get() or newInstance() call builds a separate mapper.
 */
package de.bravivan.communication.likes.domain.mapper;

import dagger.internal.Factory;

public final class LikeResourceToListOfLikesMapper_Factory implements Factory<LikeResourceToListOfLikesMapper> {
  @Override
  public LikeResourceToListOfLikesMapper get() {
    return newInstance();
  }

  public static LikeResourceToListOfLikesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LikeResourceToListOfLikesMapper newInstance() {
    return new LikeResourceToListOfLikesMapper();
  }

  /**
   * The JVM initialises this holder on first access, so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final LikeResourceToListOfLikesMapper_Factory INSTANCE = new LikeResourceToListOfLikesMapper_Factory();
  }
}
