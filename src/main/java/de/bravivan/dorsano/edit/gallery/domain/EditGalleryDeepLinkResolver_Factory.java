/*
 * Builds EditGalleryDeepLinkResolver objects from a provider of UriFactory. create and the
 * constructor only store that provider. Each get then asks it for a UriFactory and passes it to
 * newInstance, which constructs a new resolver every time.
 */
package de.bravivan.dorsano.edit.gallery.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.diversity.provider.UriFactory;

public final class EditGalleryDeepLinkResolver_Factory implements Factory<EditGalleryDeepLinkResolver> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  public EditGalleryDeepLinkResolver_Factory(Provider<UriFactory> uriParseWrapperProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
  }

  /**
   * The provider is queried on each call, so whether resolvers share one UriFactory depends on how
   * that provider is bound.
   */
  @Override
  public EditGalleryDeepLinkResolver get() {
    return newInstance(uriParseWrapperProvider.get());
  }

  public static EditGalleryDeepLinkResolver_Factory create(
      Provider<UriFactory> uriParseWrapperProvider) {
    return new EditGalleryDeepLinkResolver_Factory(uriParseWrapperProvider);
  }

  public static EditGalleryDeepLinkResolver newInstance(UriFactory uriParseWrapper) {
    return new EditGalleryDeepLinkResolver(uriParseWrapper);
  }
}
