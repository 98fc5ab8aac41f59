/*
 * Supplies IncomingMatchRequestDeepLinkResolver objects to Dagger's dependency graph; the resolver
 * class is imported from a messenger deeplink package, while this factory sits in the incoming
 * match request package. Its one dependency is a UriFactory held behind a stored provider.
 */
package de.bravivan.matchrequest.incoming.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.diversity.provider.UriFactory;
import de.bravivan.messenger.deeplink.domain.resolver.IncomingMatchRequestDeepLinkResolver;

public final class IncomingMatchRequestDeepLinkResolver_Factory implements Factory<IncomingMatchRequestDeepLinkResolver> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  public IncomingMatchRequestDeepLinkResolver_Factory(
      Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  @Override
  public IncomingMatchRequestDeepLinkResolver get() {
    // The UriFactory is fetched on each call, and each call constructs a new resolver.
    return newInstance(uriParseWrapperProvider.get());
  }

  public static IncomingMatchRequestDeepLinkResolver_Factory create(
      Provider<UriFactory> uriParseWrapperProvider) {
    return new IncomingMatchRequestDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  public static IncomingMatchRequestDeepLinkResolver newInstance(UriFactory uriParseWrapper) {
    return new IncomingMatchRequestDeepLinkResolver(uriParseWrapper);
  }
}
