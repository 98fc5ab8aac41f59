/*
 * Dagger factory that wraps the AuthHeaderProvider from its provider in a new
 * AuthorizationBearerHeaderInterceptor on each get call, with nothing cached between calls; the
 * static provide does the construction and can be called directly.
 */
package app.paywall.factory;

import app.auth.factory.AuthHeaderProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferViewFactory implements Factory<AuthorizationBearerHeaderInterceptor> {
  private final Provider<AuthHeaderProvider> sourceProvider;

  public OfferViewFactory(Provider<AuthHeaderProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static OfferViewFactory create(Provider<AuthHeaderProvider> sourceProvider) {
    return new OfferViewFactory(sourceProvider);
  }

  public static AuthorizationBearerHeaderInterceptor provide(AuthHeaderProvider source) {
    return new AuthorizationBearerHeaderInterceptor(source);
  }

  @Override
  public AuthorizationBearerHeaderInterceptor get() {
    return provide(sourceProvider.get());
  }
}
