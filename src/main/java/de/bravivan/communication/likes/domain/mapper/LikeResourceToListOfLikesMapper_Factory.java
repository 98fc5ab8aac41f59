package de.bravivan.communication.likes.domain.mapper;

import ve.e_2;

/**
 * Stateless provider; each get() yields a new mapper, while the provider itself is a lazily
 * created singleton.
 */
public final class LikeResourceToListOfLikesMapper_Factory implements e_2<LikeResourceToListOfLikesMapper> {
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

  private static final class InstanceHolder {
    private static final LikeResourceToListOfLikesMapper_Factory INSTANCE = new LikeResourceToListOfLikesMapper_Factory();
  }
}
