/*
 * Supplies SoldaFenDeepLinkResolver objects to Dagger from two providers, one for UriFactory and
 * one for GetApprovedUserPhotoUseCase. get resolves both and passes them to newInstance, which
 * calls the constructor with the UriFactory first. create stores the providers without resolving
 * either.
 */
package de.bravivan.soldafen.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.usergallery.domain.usecase.GetApprovedUserPhotoUseCase;

import app.diversity.provider.UriFactory;

public final class SoldaFenDeepLinkResolver_Factory
    implements Factory<SoldaFenDeepLinkResolver> {
  private final Provider<UriFactory> uriParseWrapperProvider;

  private final Provider<GetApprovedUserPhotoUseCase> getApprovedUserPhotoProvider;

  public SoldaFenDeepLinkResolver_Factory(
      Provider<UriFactory> uriParseWrapperProvider,
      Provider<GetApprovedUserPhotoUseCase> getApprovedUserPhotoProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
    this.getApprovedUserPhotoProvider = getApprovedUserPhotoProvider;
  }

  /**
   * Resolves the UriFactory provider before the photo use case provider, and does so on every
   * call, so each get builds a new resolver object.
   */
  @Override
  public SoldaFenDeepLinkResolver get() {
    return newInstance(
        uriParseWrapperProvider.get(), getApprovedUserPhotoProvider.get());
  }

  public static SoldaFenDeepLinkResolver_Factory create(
      Provider<UriFactory> uriParseWrapperProvider,
      Provider<GetApprovedUserPhotoUseCase> getApprovedUserPhotoProvider) {
    return new SoldaFenDeepLinkResolver_Factory(
        uriParseWrapperProvider, getApprovedUserPhotoProvider);
  }

  /**
   * Usable without providers when both dependencies are already resolved; the argument order must
   * match the SoldaFenDeepLinkResolver constructor.
   */
  public static SoldaFenDeepLinkResolver newInstance(
      UriFactory uriParseWrapper, GetApprovedUserPhotoUseCase getApprovedUserPhoto) {
    return new SoldaFenDeepLinkResolver(uriParseWrapper, getApprovedUserPhoto);
  }
}
