package de.bravivan.messenger.deeplink.domain.resolver;

import dagger.internal.Factory;

import app.diversity.provider.UriFactory;

import dagger.internal.Provider;

/**
 * Supplies IncomingMatchRequestDeepLinkResolver instances built on a UriFactory. Each get()
 * asks the provider afresh, so the wrapper's lifetime follows the provider's scope rather than
 * this factory's.
 */
public final class IncomingMatchRequestDeepLinkResolver_Factory implements Factory<IncomingMatchRequestDeepLinkResolver> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  public IncomingMatchRequestDeepLinkResolver_Factory(
      Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static IncomingMatchRequestDeepLinkResolver_Factory create(
      Provider<UriFactory> uriParseWrapperProvider) {
    return new IncomingMatchRequestDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  /**
   * Direct construction path that get() also uses. Keep constructor changes here so both stay in
   * step.
   */
  public static IncomingMatchRequestDeepLinkResolver newInstance(UriFactory uriParseWrapper) {
    return new IncomingMatchRequestDeepLinkResolver(uriParseWrapper);
  }

  @Override
  public IncomingMatchRequestDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
