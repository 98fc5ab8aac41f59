package de.bravivan.messenger.deeplink.domain.resolver;

import dagger.internal.Factory;

import app.diversity.provider.UriFactory;

import dagger.internal.Provider;

/**
 * Supplies SearchSettingsDeepLinkResolver instances built on a UriFactory. No caching takes
 * place: every get() fetches a wrapper and returns a new resolver.
 */
public final class SearchSettingsDeepLinkResolver_Factory implements
    Factory<SearchSettingsDeepLinkResolver> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  public SearchSettingsDeepLinkResolver_Factory(Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static SearchSettingsDeepLinkResolver_Factory create(
      Provider<UriFactory> uriParseWrapperProvider) {
    return new SearchSettingsDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  /**
   * Direct construction shared with get(). Constructor argument changes belong here, so get()
   * follows automatically.
   */
  public static SearchSettingsDeepLinkResolver newInstance(UriFactory uriParseWrapper) {
    return new SearchSettingsDeepLinkResolver(uriParseWrapper);
  }

  @Override
  public SearchSettingsDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
