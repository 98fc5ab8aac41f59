package de.bravivan.messenger.deeplink.domain.resolver;

import factory.BeanFactory;

import uri.UriParseWrapper;

import dagger.internal.Provider;

/**
 * Supplies ConversationDeepLinkResolver instances built on a UriParseWrapper. Nothing is cached:
 * each get() pulls a wrapper and returns a new resolver.
 */
public final class ConversationDeepLinkResolver_Factory implements BeanFactory<ConversationDeepLinkResolver> {
  private final Provider<UriParseWrapper> uriParseWrapperProvider;

  public ConversationDeepLinkResolver_Factory(Provider<UriParseWrapper> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static ConversationDeepLinkResolver_Factory create(
      Provider<UriParseWrapper> uriParseWrapperProvider) {
    return new ConversationDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  /**
   * Direct construction path shared with get(). A change to the resolver's constructor arguments
   * only needs updating here.
   */
  public static ConversationDeepLinkResolver newInstance(UriParseWrapper uriParseWrapper) {
    return new ConversationDeepLinkResolver(uriParseWrapper);
  }

  @Override
  public ConversationDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
