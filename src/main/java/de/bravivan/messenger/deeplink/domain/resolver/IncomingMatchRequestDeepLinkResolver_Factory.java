package de.bravivan.messenger.deeplink.domain.resolver;

import factory.BeanFactory;

import uri.UriParseWrapper;

import dagger.internal.Provider;

/**
 * Supplies IncomingMatchRequestDeepLinkResolver instances built on a UriParseWrapper. Each get()
 * asks the provider afresh, so the wrapper's lifetime follows the provider's scope rather than
 * this factory's.
 */
public final class IncomingMatchRequestDeepLinkResolver_Factory implements BeanFactory<IncomingMatchRequestDeepLinkResolver> {
  private final Provider<UriParseWrapper> uriParseWrapperProvider;

  public IncomingMatchRequestDeepLinkResolver_Factory(
      Provider<UriParseWrapper> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static IncomingMatchRequestDeepLinkResolver_Factory create(
      Provider<UriParseWrapper> uriParseWrapperProvider) {
    return new IncomingMatchRequestDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  /**
   * Direct construction path that get() also uses. Keep constructor changes here so both stay in
   * step.
   */
  public static IncomingMatchRequestDeepLinkResolver newInstance(UriParseWrapper uriParseWrapper) {
    return new IncomingMatchRequestDeepLinkResolver(uriParseWrapper);
  }

  @Override
  public IncomingMatchRequestDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
