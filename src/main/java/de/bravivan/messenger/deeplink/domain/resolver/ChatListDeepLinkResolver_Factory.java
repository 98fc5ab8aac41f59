package de.bravivan.messenger.deeplink.domain.resolver;

import dagger.internal.Factory;

import app.diversity.provider.UriFactory;

import dagger.internal.Provider;

/**
 * Supplies ChatListDeepLinkResolver instances built on a UriFactory. The wrapper is fetched
 * from the provider on each get(), never at construction.
 */
public final class ChatListDeepLinkResolver_Factory implements Factory<ChatListDeepLinkResolver> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  public ChatListDeepLinkResolver_Factory(Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static ChatListDeepLinkResolver_Factory create(
      Provider<UriFactory> uriParseWrapperProvider) {
    return new ChatListDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  /**
   * Direct construction for callers holding a wrapper. get() uses it too, so constructor changes
   * land here once.
   */
  public static ChatListDeepLinkResolver newInstance(UriFactory uriParseWrapper) {
    return new ChatListDeepLinkResolver(uriParseWrapper);
  }

  @Override
  public ChatListDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
