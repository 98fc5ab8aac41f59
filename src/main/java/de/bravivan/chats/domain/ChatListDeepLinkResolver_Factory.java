/*
 * Builds ChatListDeepLinkResolver instances for Dagger. It takes a UriFactory from the stored
 * provider and passes it to the resolver's constructor, making one new resolver per get() call.
 */
package de.bravivan.chats.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.diversity.provider.UriFactory;

public final class ChatListDeepLinkResolver_Factory implements Factory<ChatListDeepLinkResolver> {
  /**
   * Read only inside get(), which asks it for a UriFactory each time a resolver is built.
   */
  private final Provider<UriFactory> uriParseWrapperProvider;

  public ChatListDeepLinkResolver_Factory(Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  @Override
  public ChatListDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }

  public static ChatListDeepLinkResolver_Factory create(
      Provider<UriFactory> uriParseWrapperProvider) {
    return new ChatListDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  public static ChatListDeepLinkResolver newInstance(UriFactory uriParseWrapper) {
    return new ChatListDeepLinkResolver(uriParseWrapper);
  }
}
