/*
 * Writes the two dependencies of OwnGalleryFragment straight into its fields, which must therefore
 * be visible in this package.
 */
package de.bravivan.gallery.view.ownprofile;

import app.fragment.factory.GalleryNavigationHandlerFactory;

public final class OwnGalleryFragmentMembersInjector {
  public static void injectPresenter(OwnGalleryFragment ownGalleryFragment,
      GalleryNavigationHandlerFactory presenter) {
    // The presenter argument lands in navigatorFactory.
    ownGalleryFragment.navigatorFactory = presenter;
  }

  public static void injectFactory(OwnGalleryFragment ownGalleryFragment,
      OwnGalleryViewModel.Factory factory) {
    ownGalleryFragment.viewModelFactory = factory;
  }
}
