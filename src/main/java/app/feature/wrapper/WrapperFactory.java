/*
 * Dagger factory that builds an AboutMeStatementMapper around a LikeButtonStateFactory. get
 * resolves the LikeButtonStateFactory at call time and delegates to the static create, so each get
 * yields a new mapper. Whether the LikeButtonStateFactory is shared between mappers is up to the
 * provider.
 */
package app.feature.wrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import matchprofile.mapper.LikeButtonStateFactory;

public final class WrapperFactory implements Factory<AboutMeStatementMapper> {
  private final Provider<LikeButtonStateFactory> likeButtonStateFactory;

  public WrapperFactory(Provider<LikeButtonStateFactory> likeButtonStateFactory) {
    this.likeButtonStateFactory = likeButtonStateFactory;
  }

  @Override
  public AboutMeStatementMapper get() {
    return create(likeButtonStateFactory.get());
  }

  public static WrapperFactory of(Provider<LikeButtonStateFactory> likeButtonStateFactory) {
    return new WrapperFactory(likeButtonStateFactory);
  }

  public static AboutMeStatementMapper create(LikeButtonStateFactory likeButtonStateFactory) {
    return new AboutMeStatementMapper(likeButtonStateFactory);
  }
}
