/*
 * Adapts OwnGalleryModule to the OwnGalleryViewModel.Factory interface: create wraps one adapter
 * in an InstanceFactory provider, and each createViewModel call asks the module to build a view
 * model for the given params.
 */
package de.bravivan.gallery.view.ownprofile;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.gallery.module.OwnGalleryModule;

import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams;

public final class OwnGalleryPresenterFactory implements OwnGalleryViewModel.Factory {
  private final OwnGalleryModule presenterFactory;

  /**
   * Package-private, so code outside this package obtains the adapter only through create.
   */
  OwnGalleryPresenterFactory(OwnGalleryModule presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<OwnGalleryViewModel.Factory> create(OwnGalleryModule presenterFactory) {
    return InstanceFactory.create(new OwnGalleryPresenterFactory(presenterFactory));
  }

  @Override
  public OwnGalleryViewModelImpl createViewModel(OwnGalleryFragmentParams params) {
    return presenterFactory.provideOwnGallery(params);
  }
}
