/*
 * Supplies LikeResourceToListOfLikesMapper objects, which need no dependencies. create() hands out
 * one shared factory, while get() makes a new mapper each call.
 */
package de.bravivan.messenger.matchprofile.domain.mapper;

import dagger.internal.Factory;

public final class LikeResourceToListOfLikesMapper_Factory implements Factory<LikeResourceToListOfLikesMapper> {
  @Override
  public LikeResourceToListOfLikesMapper get() {
    return newInstance();
  }

  public static LikeResourceToListOfLikesMapper_Factory create() {
    // Returns the holder's single INSTANCE rather than allocating a factory per request.
    return InstanceHolder.INSTANCE;
  }

  public static LikeResourceToListOfLikesMapper newInstance() {
    return new LikeResourceToListOfLikesMapper();
  }

  /**
   * Initialized once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final LikeResourceToListOfLikesMapper_Factory INSTANCE = new LikeResourceToListOfLikesMapper_Factory();
  }
}
