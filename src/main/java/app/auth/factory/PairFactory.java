/*
 * Combines an AuthHeaderProvider, the type AccessTokenFactory builds, with a WebViewHeaderBuilder,
 * the type QuadFactory builds, into a new WebViewHeadersProvider on every get.
 */
package app.auth.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PairFactory implements Factory<WebViewHeadersProvider> {
  private final Provider<AuthHeaderProvider> authHeaderProviderProvider;

  private final Provider<WebViewHeaderBuilder> webViewHeaderBuilderProvider;

  public PairFactory(Provider<AuthHeaderProvider> authHeaderProviderProvider,
      Provider<WebViewHeaderBuilder> webViewHeaderBuilderProvider) {
    this.authHeaderProviderProvider = authHeaderProviderProvider;
    this.webViewHeaderBuilderProvider = webViewHeaderBuilderProvider;
  }

  public static PairFactory create(Provider<AuthHeaderProvider> authHeaderProviderProvider,
      Provider<WebViewHeaderBuilder> webViewHeaderBuilderProvider) {
    return new PairFactory(authHeaderProviderProvider, webViewHeaderBuilderProvider);
  }

  /**
   * Passes the auth header provider first and the WebViewHeaderBuilder second, matching the order
   * of the WebViewHeadersProvider constructor.
   */
  public static WebViewHeadersProvider newInstance(AuthHeaderProvider authHeaderProvider,
      WebViewHeaderBuilder commonHeadersProvider) {
    return new WebViewHeadersProvider(authHeaderProvider, commonHeadersProvider);
  }

  /**
   * Fetches both dependencies only when called, so whether they are shared between calls depends
   * on the providers passed to create.
   */
  @Override
  public WebViewHeadersProvider get() {
    return newInstance(authHeaderProviderProvider.get(), webViewHeaderBuilderProvider.get());
  }
}
