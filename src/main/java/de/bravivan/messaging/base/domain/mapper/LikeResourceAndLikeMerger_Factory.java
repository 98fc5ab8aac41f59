/*
 * Dagger factory for LikeResourceAndLikeMerger, whose constructor takes nothing. The factory has
 * no fields, so create hands out one shared instance from a nested holder, while each get still
 * builds a new merger.
 */
package de.bravivan.messaging.base.domain.mapper;

import de.bravivan.communication.likes.domain.mapper.LikeResourceAndLikeMerger;
import dagger.internal.Factory;

public final class LikeResourceAndLikeMerger_Factory implements Factory<LikeResourceAndLikeMerger> {
  public static LikeResourceAndLikeMerger_Factory create() {
    return InstanceHolder.instance();
  }

  public static LikeResourceAndLikeMerger newInstance() {
    return new LikeResourceAndLikeMerger();
  }

  @Override
  public LikeResourceAndLikeMerger get() {
    return newInstance();
  }

  /**
   * This holder class is initialized on the first instance() call, so the JVM creates INSTANCE
   * lazily and exactly once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LikeResourceAndLikeMerger_Factory INSTANCE = new LikeResourceAndLikeMerger_Factory();

    static LikeResourceAndLikeMerger_Factory instance() {
      return INSTANCE;
    }
  }
}
