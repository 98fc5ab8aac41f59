/*
 * create() only wraps the provider; get() resolves it and hands the result to the static
 * newInstance, which callers already holding a LikeToReactionDialogParamsMapper can also call
 * directly.
 */
package app.payment.support;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.lifestyle.LikeToReactionDialogParamsMapper;

/**
 * Builds a ReactionDialogParamsMapper around the LikeToReactionDialogParamsMapper obtained from the provider
 * on each get().
 */
public final class ConnectionFactory implements Factory<ReactionDialogParamsMapper> {
  private final Provider<LikeToReactionDialogParamsMapper> provider;

  public ConnectionFactory(Provider<LikeToReactionDialogParamsMapper> provider) {
    this.provider = provider;
  }

  public static ConnectionFactory create(Provider<LikeToReactionDialogParamsMapper> provider) {
    return new ConnectionFactory(provider);
  }

  /**
   * The parameter name likeTrackingDataMapper does not match its type; it is passed unchanged to
   * the ReactionDialogParamsMapper constructor.
   */
  public static ReactionDialogParamsMapper newInstance(LikeToReactionDialogParamsMapper likeTrackingDataMapper) {
    return new ReactionDialogParamsMapper(likeTrackingDataMapper);
  }

  @Override
  public ReactionDialogParamsMapper get() {
    return newInstance(provider.get());
  }
}
