/*
 * Dagger factory for LikeResourceToListOfLikesMapper. The mapper takes no constructor arguments,
 * so the factory has no fields and create returns a single shared factory, while get builds a new
 * mapper each time.
 */
package de.bravivan.messaging.base.domain.mapper;

import de.bravivan.communication.likes.domain.mapper.LikeResourceToListOfLikesMapper;
import dagger.internal.Factory;

public final class LikeResourceToListOfLikesMapper_Factory implements Factory<LikeResourceToListOfLikesMapper> {
  public static LikeResourceToListOfLikesMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static LikeResourceToListOfLikesMapper newInstance() {
    return new LikeResourceToListOfLikesMapper();
  }

  @Override
  public LikeResourceToListOfLikesMapper get() {
    return newInstance();
  }

  /**
   * INSTANCE is built the first time instance() runs, because the JVM initializes this nested
   * class lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LikeResourceToListOfLikesMapper_Factory INSTANCE = new LikeResourceToListOfLikesMapper_Factory();

    static LikeResourceToListOfLikesMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
