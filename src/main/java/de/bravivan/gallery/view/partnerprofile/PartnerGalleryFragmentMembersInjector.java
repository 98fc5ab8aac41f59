/*
 * Writes the two dependencies of PartnerGalleryFragment straight into its fields, which must
 * therefore be visible in this package.
 */
package de.bravivan.gallery.view.partnerprofile;

import app.screen2.PartnerGalleryNavigatorFactory;

public final class PartnerGalleryFragmentMembersInjector {
  public static void injectPresenter(PartnerGalleryFragment partnerGalleryFragment,
      PartnerGalleryNavigatorFactory presenter) {
    // The presenter argument lands in navigatorFactory.
    partnerGalleryFragment.navigatorFactory = presenter;
  }

  public static void injectFactory(PartnerGalleryFragment partnerGalleryFragment,
      PartnerGalleryViewModel.Factory factory) {
    partnerGalleryFragment.viewModelFactory = factory;
  }
}
