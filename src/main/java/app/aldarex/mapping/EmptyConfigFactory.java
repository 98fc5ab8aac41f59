/*
 * Supplies LikeTrackingDataMapper, which needs no dependencies; the single factory object is
 * created lazily through Holder, while every get() constructs a new mapper.
 */
package app.aldarex.mapping;

import dagger.internal.Factory;

public final class EmptyConfigFactory implements Factory<LikeTrackingDataMapper> {
  @Override
  public LikeTrackingDataMapper get() {
    return newInstance();
  }

  public static EmptyConfigFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static LikeTrackingDataMapper newInstance() {
    return new LikeTrackingDataMapper();
  }

  private static final class Holder {
    static final EmptyConfigFactory INSTANCE = new EmptyConfigFactory();
  }
}
