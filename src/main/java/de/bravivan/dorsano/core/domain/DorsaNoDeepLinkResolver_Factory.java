/*
 * The provider is read only inside get(), so building this factory does not touch any UriFactory.
 * The static create mirrors the public constructor, and newInstance lets a caller that already
 * holds a UriFactory build the resolver with no provider.
 */
package de.bravivan.dorsano.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.diversity.provider.UriFactory;

/**
 * Supplies DorsaNoDeepLinkResolver instances built from a UriFactory, resolving the
 * provider on each get().
 */
public final class DorsaNoDeepLinkResolver_Factory implements Factory<DorsaNoDeepLinkResolver> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  public DorsaNoDeepLinkResolver_Factory(Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  @Override
  public DorsaNoDeepLinkResolver get() {
    // Returns a new resolver on every call; this factory caches none.
    return newInstance(uriParseWrapperProvider.get());
  }

  public static DorsaNoDeepLinkResolver_Factory create(
      Provider<UriFactory> uriParseWrapperProvider) {
    return new DorsaNoDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  public static DorsaNoDeepLinkResolver newInstance(UriFactory uriParseWrapper) {
    return new DorsaNoDeepLinkResolver(uriParseWrapper);
  }
}
