/*
 * Supplies LikeRequestFactory instances: get() asks the held provider for a
 * LikeTrackingDataFactory and passes it to newInstance, so each call builds a new
 * LikeRequestFactory.
 */
package app.payment.support;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di.presenters.LikeTrackingDataFactory;

public final class ClientFactory implements Factory<LikeRequestFactory> {
  private final Provider<LikeTrackingDataFactory> provider;

  public ClientFactory(Provider<LikeTrackingDataFactory> provider) {
    this.provider = provider;
  }

  public static ClientFactory create(Provider<LikeTrackingDataFactory> provider) {
    return new ClientFactory(provider);
  }

  public static LikeRequestFactory newInstance(LikeTrackingDataFactory likeTrackingDataFactory) {
    return new LikeRequestFactory(likeTrackingDataFactory);
  }

  @Override
  public LikeRequestFactory get() {
    // The provider is queried on every call rather than once at construction, so that provider's
    // own scoping decides whether instances share a dependency.
    return newInstance(provider.get());
  }
}
