/*
 * Builds ConversationDeepLinkResolver objects from a Provider of UriFactory. create stores the
 * provider, and get takes one UriFactory from it and passes it to newInstance, which calls the
 * resolver constructor.
 */
package de.bravivan.messaging.screen.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.diversity.provider.UriFactory;

public final class ConversationDeepLinkResolver_Factory implements Factory<ConversationDeepLinkResolver> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  public ConversationDeepLinkResolver_Factory(Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  @Override
  public ConversationDeepLinkResolver get() {
    // The provider is asked again on every call, so each resolver gets whatever UriFactory it
    // supplies then.
    return newInstance(uriParseWrapperProvider.get());
  }

  public static ConversationDeepLinkResolver_Factory create(
      Provider<UriFactory> uriParseWrapperProvider) {
    return new ConversationDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  public static ConversationDeepLinkResolver newInstance(UriFactory uriParseWrapper) {
    return new ConversationDeepLinkResolver(uriParseWrapper);
  }
}
