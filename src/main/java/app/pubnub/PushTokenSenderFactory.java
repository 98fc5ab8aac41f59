package app.pubnub;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.contract.rtm.pushes.domain.repository.PushTokenRepository;

/**
 * Builds a PubNubSubscriptionUpdater from a token repository, a PubNubWrapper and a
 * PubNubLocalDataSource, with no caching between calls.
 */
public final class PushTokenSenderFactory implements e_2<PubNubSubscriptionUpdater> {
  private final j_2<PushTokenRepository> tokenRepositoryProvider;

  private final j_2<PubNubWrapper> sessionProvider;

  private final j_2<PubNubLocalDataSource> serviceProvider;

  public PushTokenSenderFactory(j_2<PushTokenRepository> tokenRepositoryProvider,
      j_2<PubNubWrapper> sessionProvider, j_2<PubNubLocalDataSource> serviceProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PubNubSubscriptionUpdater get() {
    // Provider order has to match the constructor of PubNubSubscriptionUpdater: repository, then
    // wrapper, then local data source. Swapping the two PubNub types would not compile, but
    // reordering like-typed arguments would.
    return newInstance(tokenRepositoryProvider.get(), sessionProvider.get(), serviceProvider.get());
  }

  public static PushTokenSenderFactory create(j_2<PushTokenRepository> tokenRepositoryProvider,
      j_2<PubNubWrapper> sessionProvider, j_2<PubNubLocalDataSource> serviceProvider) {
    return new PushTokenSenderFactory(tokenRepositoryProvider, sessionProvider, serviceProvider);
  }

  public static PubNubSubscriptionUpdater newInstance(PushTokenRepository tokenRepository,
      PubNubWrapper session, PubNubLocalDataSource service) {
    return new PubNubSubscriptionUpdater(tokenRepository, session, service);
  }
}
