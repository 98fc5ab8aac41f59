/*
 * Builds ConversationDeepLinkResolver objects from a provider of UriFactory: create() wraps a
 * provider in a new factory, and get() reads it and passes the result to newInstance.
 */
package de.bravivan.messenger.deeplink.domain.resolver;

import dagger.internal.Factory;

import app.diversity.provider.UriFactory;

import dagger.internal.Provider;

/**
 * Supplies ConversationDeepLinkResolver instances built on a UriFactory. Nothing is cached:
 * each get() pulls a wrapper and returns a new resolver.
 */
public final class ConversationDeepLinkResolver_Factory implements Factory<ConversationDeepLinkResolver> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  public ConversationDeepLinkResolver_Factory(Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static ConversationDeepLinkResolver_Factory create(
      Provider<UriFactory> uriParseWrapperProvider) {
    return new ConversationDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  /**
   * Needs no factory instance or provider; get() routes through it too, so any change to how the
   * resolver is constructed belongs in this one place.
   */
  public static ConversationDeepLinkResolver newInstance(UriFactory uriParseWrapper) {
    return new ConversationDeepLinkResolver(uriParseWrapper);
  }

  @Override
  public ConversationDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
