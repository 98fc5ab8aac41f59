package de.bravivan.messenger.deeplink.domain.factory;

import dagger.internal.Factory;

import app.diversity.provider.UriFactory;

import dagger.internal.Provider;

/**
 * Produces a ConversationDeeplinkUriFactory around the UriFactory from its provider. No
 * instance is cached, so every get() call builds a new factory.
 */
public final class ConversationDeeplinkUriFactory_Factory implements
    Factory<ConversationDeeplinkUriFactory> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  public ConversationDeeplinkUriFactory_Factory(Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static ConversationDeeplinkUriFactory_Factory create(
      Provider<UriFactory> uriParseWrapperProvider) {
    return new ConversationDeeplinkUriFactory_Factory(uriParseWrapperProvider);
  }

  /**
   * Bypasses the provider when the caller already has a wrapper. get() delegates here so both
   * paths construct alike.
   */
  public static ConversationDeeplinkUriFactory newInstance(UriFactory uriParseWrapper) {
    return new ConversationDeeplinkUriFactory(uriParseWrapper);
  }

  @Override
  public ConversationDeeplinkUriFactory get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
