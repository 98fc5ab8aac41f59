package de.bravivan.messenger.deeplink.domain.factory;

import factory.BeanFactory;

import uri.UriParseWrapper;

import dagger.internal.Provider;

/**
 * Produces a ConversationDeeplinkUriFactory around the UriParseWrapper from its provider. No
 * instance is cached, so every get() call builds a new factory.
 */
public final class ConversationDeeplinkUriFactory_Factory implements
    BeanFactory<ConversationDeeplinkUriFactory> {
  private final Provider<UriParseWrapper> uriParseWrapperProvider;

  public ConversationDeeplinkUriFactory_Factory(Provider<UriParseWrapper> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static ConversationDeeplinkUriFactory_Factory create(
      Provider<UriParseWrapper> uriParseWrapperProvider) {
    return new ConversationDeeplinkUriFactory_Factory(uriParseWrapperProvider);
  }

  /**
   * Bypasses the provider when the caller already has a wrapper. get() delegates here so both
   * paths construct alike.
   */
  public static ConversationDeeplinkUriFactory newInstance(UriParseWrapper uriParseWrapper) {
    return new ConversationDeeplinkUriFactory(uriParseWrapper);
  }

  @Override
  public ConversationDeeplinkUriFactory get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
