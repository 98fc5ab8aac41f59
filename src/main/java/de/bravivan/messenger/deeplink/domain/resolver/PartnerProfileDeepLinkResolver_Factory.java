package de.bravivan.messenger.deeplink.domain.resolver;

import dagger.internal.Factory;

import app.diversity.provider.UriFactory;

import dagger.internal.Provider;

/**
 * Supplies PartnerProfileDeepLinkResolver instances built on a UriFactory. The provider is
 * only read inside get(), so creating this factory does not create a wrapper.
 */
public final class PartnerProfileDeepLinkResolver_Factory implements
    Factory<PartnerProfileDeepLinkResolver> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  public PartnerProfileDeepLinkResolver_Factory(Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static PartnerProfileDeepLinkResolver_Factory create(
      Provider<UriFactory> uriParseWrapperProvider) {
    return new PartnerProfileDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  /**
   * Direct construction shared with get(). Callers that already hold a wrapper can use it without
   * a provider.
   */
  public static PartnerProfileDeepLinkResolver newInstance(UriFactory uriParseWrapper) {
    return new PartnerProfileDeepLinkResolver(uriParseWrapper);
  }

  @Override
  public PartnerProfileDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
