/*
 * Adapts PartnerGalleryModule to the PartnerGalleryViewModel.Factory interface: create wraps a
 * single adapter in an InstanceFactory provider, and each createPresenter call delegates to
 * providePartnerGallery with the given params.
 */
package de.bravivan.gallery.view.partnerprofile;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import partnergallery.PartnerGalleryModule;

import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams;

public final class PartnerGalleryPresenterFactory implements PartnerGalleryViewModel.Factory {
  private final PartnerGalleryModule presenterFactory;

  PartnerGalleryPresenterFactory(PartnerGalleryModule presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<PartnerGalleryViewModel.Factory> create(
      PartnerGalleryModule presenterFactory) {
    return InstanceFactory.create(new PartnerGalleryPresenterFactory(presenterFactory));
  }

  @Override
  public PartnerGalleryViewModelImpl createPresenter(PartnerGalleryFragmentParams params) {
    // Nothing is cached here: every call returns whatever the module builds for these params.
    return presenterFactory.providePartnerGallery(params);
  }
}
