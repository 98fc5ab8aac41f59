/*
 * Builds PayconiqDeepLinkResolver objects for Dagger: get() fetches a UriFactory from the stored
 * provider and passes it to newInstance, so each call yields a new resolver.
 */
package de.bravivan.messenger.deeplink.domain.resolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.diversity.provider.UriFactory;

public final class PayconiqDeepLinkResolver_Factory implements Factory<PayconiqDeepLinkResolver> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  public PayconiqDeepLinkResolver_Factory(Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  /**
   * Only wraps the provider; no resolver is created until get() is invoked.
   */
  public static PayconiqDeepLinkResolver_Factory create(Provider<UriFactory> uriParseWrapperProvider) {
    return new PayconiqDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  public static PayconiqDeepLinkResolver newInstance(UriFactory uriParseWrapper) {
    return new PayconiqDeepLinkResolver(uriParseWrapper);
  }

  @Override
  public PayconiqDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
