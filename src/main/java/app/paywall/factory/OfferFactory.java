/*
 * Dagger factory that builds a new BasicAuthInterceptor around the BasicAuthHeaderBuilder returned
 * by its provider on every get; the static provide performs the construction and can be called
 * directly.
 */
package app.paywall.factory;

import app.auth.factory.BasicAuthHeaderBuilder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferFactory implements Factory<BasicAuthInterceptor> {
  private final Provider<BasicAuthHeaderBuilder> sourceProvider;

  public OfferFactory(Provider<BasicAuthHeaderBuilder> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static OfferFactory create(Provider<BasicAuthHeaderBuilder> sourceProvider) {
    return new OfferFactory(sourceProvider);
  }

  public static BasicAuthInterceptor provide(BasicAuthHeaderBuilder source) {
    return new BasicAuthInterceptor(source);
  }

  @Override
  public BasicAuthInterceptor get() {
    return provide(sourceProvider.get());
  }
}
