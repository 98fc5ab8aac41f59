/*
 * Supplies LikeResourceAndLikeMerger to Dagger with no dependencies: create() returns one shared
 * factory, and each get() builds a new merger via newInstance(), so no merger is cached.
 */
package de.bravivan.communication.likes.domain.mapper;

import dagger.internal.Factory;

public final class LikeResourceAndLikeMerger_Factory implements Factory<LikeResourceAndLikeMerger> {
  @Override
  public LikeResourceAndLikeMerger get() {
    return newInstance();
  }

  public static LikeResourceAndLikeMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LikeResourceAndLikeMerger newInstance() {
    return new LikeResourceAndLikeMerger();
  }

  private static final class InstanceHolder {
    private static final LikeResourceAndLikeMerger_Factory INSTANCE = new LikeResourceAndLikeMerger_Factory();
  }
}
