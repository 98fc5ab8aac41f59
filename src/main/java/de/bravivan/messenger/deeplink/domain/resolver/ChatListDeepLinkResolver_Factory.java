package de.bravivan.messenger.deeplink.domain.resolver;

import factory.BeanFactory;

import uri.UriParseWrapper;

import dagger.internal.Provider;

/**
 * Supplies ChatListDeepLinkResolver instances built on a UriParseWrapper. The wrapper is fetched
 * from the provider on each get(), never at construction.
 */
public final class ChatListDeepLinkResolver_Factory implements BeanFactory<ChatListDeepLinkResolver> {
  private final Provider<UriParseWrapper> uriParseWrapperProvider;

  public ChatListDeepLinkResolver_Factory(Provider<UriParseWrapper> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static ChatListDeepLinkResolver_Factory create(
      Provider<UriParseWrapper> uriParseWrapperProvider) {
    return new ChatListDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  /**
   * Direct construction for callers holding a wrapper. get() uses it too, so constructor changes
   * land here once.
   */
  public static ChatListDeepLinkResolver newInstance(UriParseWrapper uriParseWrapper) {
    return new ChatListDeepLinkResolver(uriParseWrapper);
  }

  @Override
  public ChatListDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
