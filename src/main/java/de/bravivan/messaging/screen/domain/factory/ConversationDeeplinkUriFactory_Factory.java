/*
 * Builds ConversationDeeplinkUriFactory objects from a Provider of UriFactory. create stores the
 * provider, and get takes one UriFactory from it and passes it to newInstance, which calls the
 * constructor.
 */
package de.bravivan.messaging.screen.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.diversity.provider.UriFactory;

public final class ConversationDeeplinkUriFactory_Factory implements Factory<ConversationDeeplinkUriFactory> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  public ConversationDeeplinkUriFactory_Factory(Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  @Override
  public ConversationDeeplinkUriFactory get() {
    // The provider is asked on each call and the result is not kept, so every call builds a new
    // instance.
    return newInstance(uriParseWrapperProvider.get());
  }

  public static ConversationDeeplinkUriFactory_Factory create(
      Provider<UriFactory> uriParseWrapperProvider) {
    return new ConversationDeeplinkUriFactory_Factory(uriParseWrapperProvider);
  }

  public static ConversationDeeplinkUriFactory newInstance(UriFactory uriParseWrapper) {
    return new ConversationDeeplinkUriFactory(uriParseWrapper);
  }
}
