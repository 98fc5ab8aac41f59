/*
 * Builds a PubNubSubscriptionUpdater from a push token repository, a PubNubWrapper and a
 * PubNubLocalDataSource. get() resolves the three providers in constructor order and calls
 * newInstance. create() only stores the providers for later resolution.
 */
package app.pubnub;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.rtm.pushes.domain.repository.PushTokenRepository;

public final class PushTokenSenderFactory implements Factory<PubNubSubscriptionUpdater> {
  private final Provider<PushTokenRepository> tokenRepositoryProvider;

  /**
   * Although it is named for a session, this field carries the PubNubWrapper, which is passed
   * second. serviceProvider likewise carries the PubNubLocalDataSource, which is passed third.
   */
  private final Provider<PubNubWrapper> sessionProvider;

  private final Provider<PubNubLocalDataSource> serviceProvider;

  public PushTokenSenderFactory(Provider<PushTokenRepository> tokenRepositoryProvider,
      Provider<PubNubWrapper> sessionProvider, Provider<PubNubLocalDataSource> serviceProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PubNubSubscriptionUpdater get() {
    // Each call yields a fresh updater, and state is shared only if the providers return shared
    // instances.
    return newInstance(tokenRepositoryProvider.get(), sessionProvider.get(), serviceProvider.get());
  }

  public static PushTokenSenderFactory create(Provider<PushTokenRepository> tokenRepositoryProvider,
      Provider<PubNubWrapper> sessionProvider, Provider<PubNubLocalDataSource> serviceProvider) {
    return new PushTokenSenderFactory(tokenRepositoryProvider, sessionProvider, serviceProvider);
  }

  public static PubNubSubscriptionUpdater newInstance(PushTokenRepository tokenRepository,
      PubNubWrapper session, PubNubLocalDataSource service) {
    return new PubNubSubscriptionUpdater(tokenRepository, session, service);
  }
}
