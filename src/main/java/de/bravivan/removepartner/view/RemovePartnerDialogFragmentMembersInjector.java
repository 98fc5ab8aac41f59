/*
 * Static setters that place injected values into fields of a RemovePartnerDialogFragment; each
 * method assigns one field and keeps no state of its own.
 */
package de.bravivan.removepartner.view;

import removepartnerpresentation.RemovePartnerPresenter;

public final class RemovePartnerDialogFragmentMembersInjector {
  public static void injectPresenter(RemovePartnerDialogFragment instance,
      RemovePartnerPresenter presenter) {
    // The presenter is stored in the fragment's dialogWindowBlurrer field.
    instance.dialogWindowBlurrer = presenter;
  }

  public static void injectNavigator(RemovePartnerDialogFragment instance,
      RemovePartnerNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectListener(RemovePartnerDialogFragment instance,
      RemovePartnerDialogViewModel.Effect listener) {
    instance.viewModelFactory = listener;
  }
}
