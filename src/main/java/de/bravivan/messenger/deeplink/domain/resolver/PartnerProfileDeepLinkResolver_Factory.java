package de.bravivan.messenger.deeplink.domain.resolver;

import factory.BeanFactory;

import uri.UriParseWrapper;

import dagger.internal.Provider;

/**
 * Supplies PartnerProfileDeepLinkResolver instances built on a UriParseWrapper. The provider is
 * only read inside get(), so creating this factory does not create a wrapper.
 */
public final class PartnerProfileDeepLinkResolver_Factory implements
    BeanFactory<PartnerProfileDeepLinkResolver> {
  private final Provider<UriParseWrapper> uriParseWrapperProvider;

  public PartnerProfileDeepLinkResolver_Factory(Provider<UriParseWrapper> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static PartnerProfileDeepLinkResolver_Factory create(
      Provider<UriParseWrapper> uriParseWrapperProvider) {
    return new PartnerProfileDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  /**
   * Direct construction shared with get(). Callers that already hold a wrapper can use it without
   * a provider.
   */
  public static PartnerProfileDeepLinkResolver newInstance(UriParseWrapper uriParseWrapper) {
    return new PartnerProfileDeepLinkResolver(uriParseWrapper);
  }

  @Override
  public PartnerProfileDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
