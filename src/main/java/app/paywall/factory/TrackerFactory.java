/*
 * Dagger factory that creates a new CacheControlInterceptor from the NetworkStatusProvider its
 * provider returns, once per get call; create stores the provider, and the static provide holds
 * the construction for direct use.
 */
package app.paywall.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import strings.NetworkStatusProvider;

public final class TrackerFactory implements Factory<CacheControlInterceptor> {
  private final Provider<NetworkStatusProvider> sourceProvider;

  public TrackerFactory(Provider<NetworkStatusProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static TrackerFactory create(Provider<NetworkStatusProvider> sourceProvider) {
    return new TrackerFactory(sourceProvider);
  }

  public static CacheControlInterceptor provide(NetworkStatusProvider source) {
    return new CacheControlInterceptor(source);
  }

  @Override
  public CacheControlInterceptor get() {
    return provide(sourceProvider.get());
  }
}
