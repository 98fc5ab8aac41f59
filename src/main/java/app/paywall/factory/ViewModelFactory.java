/*
 * Dagger factory that constructs an UnrestrictedRequestHeaderInterceptor from the
 * CommonHeadersProvider supplied by its provider. Each get resolves the provider again and returns
 * a new interceptor; the static provide can be called directly with a ready CommonHeadersProvider.
 */
package app.paywall.factory;

import app.auth.factory.CommonHeadersProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory<UnrestrictedRequestHeaderInterceptor> {
  private final Provider<CommonHeadersProvider> sourceProvider;

  public ViewModelFactory(Provider<CommonHeadersProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ViewModelFactory create(Provider<CommonHeadersProvider> sourceProvider) {
    return new ViewModelFactory(sourceProvider);
  }

  public static UnrestrictedRequestHeaderInterceptor provide(CommonHeadersProvider source) {
    return new UnrestrictedRequestHeaderInterceptor(source);
  }

  @Override
  public UnrestrictedRequestHeaderInterceptor get() {
    return provide(sourceProvider.get());
  }
}
