package app.payment.support;

import Ya.e_2;
import Ya.j_2;
import app.aldarex.mapping.LikeTrackingDataMapper;

/**
 * Builds a ReactionDialogParamsMapper around the LikeTrackingDataMapper obtained from the provider
 * on each get().
 */
public final class ConnectionFactory implements e_2<ReactionDialogParamsMapper> {
  private final j_2<LikeTrackingDataMapper> provider;

  public ConnectionFactory(j_2<LikeTrackingDataMapper> provider) {
    this.provider = provider;
  }

  public static ConnectionFactory create(j_2<LikeTrackingDataMapper> provider) {
    return new ConnectionFactory(provider);
  }

  public static ReactionDialogParamsMapper newInstance(LikeTrackingDataMapper likeTrackingDataMapper) {
    return new ReactionDialogParamsMapper(likeTrackingDataMapper);
  }

  @Override
  public ReactionDialogParamsMapper get() {
    // Each get() asks the provider again and returns a new mapper, so results are never cached
    // here.
    return newInstance(provider.get());
  }
}
