/*
 * Static setters that assign dependencies straight into fields of a DiscountDialogFragment. Each
 * method takes the fragment and one value, so those fields stay unset until the matching method
 * has been called on that instance.
 */
package de.bravivan.discountdialog.view;

import removepartner.RemovePartnerPresenter;

import discount.dialog.DiscountDialogNavigator;

public final class DiscountDialogFragmentMembersInjector {
  public static void injectTrackingHelper(DiscountDialogFragment instance,
      RemovePartnerPresenter trackingHelper) {
    instance.dialogWindowBlurrer = trackingHelper;
  }

  public static void injectNavigator(DiscountDialogFragment instance, DiscountDialogNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(DiscountDialogFragment instance,
      DiscountDialogViewModel.DiscountDialogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
