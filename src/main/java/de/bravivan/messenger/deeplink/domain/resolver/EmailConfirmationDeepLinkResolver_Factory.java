/*
 * Builds EmailConfirmationDeepLinkResolver objects for Dagger from a provider of UriFactory. get()
 * asks the provider for a UriFactory and hands it to newInstance, which constructs a fresh
 * resolver on every call.
 */
package de.bravivan.messenger.deeplink.domain.resolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.diversity.provider.UriFactory;

public final class EmailConfirmationDeepLinkResolver_Factory implements Factory<EmailConfirmationDeepLinkResolver> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  public EmailConfirmationDeepLinkResolver_Factory(Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  public static EmailConfirmationDeepLinkResolver_Factory create(Provider<UriFactory> uriParseWrapperProvider) {
    return new EmailConfirmationDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  /**
   * Static, so a resolver can also be built from a UriFactory directly, without any provider.
   */
  public static EmailConfirmationDeepLinkResolver newInstance(UriFactory uriParseWrapper) {
    return new EmailConfirmationDeepLinkResolver(uriParseWrapper);
  }

  @Override
  public EmailConfirmationDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }
}
