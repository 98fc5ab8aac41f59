package de.bravivan.messenger.deeplink.domain.resolver;

import factory.BeanFactory;

import uri.UriParseWrapper;

import dagger.internal.Provider;

/**
 * Supplies SearchSettingsDeepLinkResolver instances built on a UriParseWrapper. No caching takes
 * place: every get() fetches a wrapper and returns a new resolver.
 */
public final class SearchSettingsDeepLinkResolver_Factory implements
    BeanFactory<SearchSettingsDeepLinkResolver> {
  private final Provider<UriParseWrapper> uriParseWrapperProvider;

  public SearchSettingsDeepLinkResolver_Factory(Provider<UriParseWrapper> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static SearchSettingsDeepLinkResolver_Factory create(
      Provider<UriParseWrapper> uriParseWrapperProvider) {
    return new SearchSettingsDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  /**
   * Direct construction shared with get(). Constructor argument changes belong here, so get()
   * follows automatically.
   */
  public static SearchSettingsDeepLinkResolver newInstance(UriParseWrapper uriParseWrapper) {
    return new SearchSettingsDeepLinkResolver(uriParseWrapper);
  }

  @Override
  public SearchSettingsDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
