/*
 * Supplies LikeResourceAndLikeMerger objects, which take no dependencies; each get() calls
 * newInstance to build a fresh merger.
 */
package de.bravivan.messenger.matchprofile.domain.mapper;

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

  /**
   * Lazy holder: INSTANCE is built once, when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final LikeResourceAndLikeMerger_Factory INSTANCE = new LikeResourceAndLikeMerger_Factory();
  }
}
