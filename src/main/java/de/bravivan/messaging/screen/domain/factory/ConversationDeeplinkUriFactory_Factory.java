package de.bravivan.messaging.screen.domain.factory;

import Ya.e_2;
import Ya.j_2;

import app.diversity.provider.UriFactory;

/**
 * Each get call builds a new URI factory from the UriFactory the provider returns at that moment.
 */
public final class ConversationDeeplinkUriFactory_Factory implements e_2<ConversationDeeplinkUriFactory> {
  private final j_2<UriFactory> uriParseWrapperProvider;

  public ConversationDeeplinkUriFactory_Factory(j_2<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  @Override
  public ConversationDeeplinkUriFactory get() {
    return newInstance(uriParseWrapperProvider.get());
  }

  public static ConversationDeeplinkUriFactory_Factory create(
      j_2<UriFactory> uriParseWrapperProvider) {
    return new ConversationDeeplinkUriFactory_Factory(uriParseWrapperProvider);
  }

  /**
   * Builds the factory directly from a UriFactory, without a provider.
   */
  public static ConversationDeeplinkUriFactory newInstance(UriFactory uriParseWrapper) {
    return new ConversationDeeplinkUriFactory(uriParseWrapper);
  }
}
