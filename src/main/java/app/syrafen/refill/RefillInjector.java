/*
 * Static setters that write the view-model factory and the navigator into a
 * SyraFenRefillDialogFragment. injectTracker sets the navigator field, and each setter stores its
 * argument as given.
 */
package app.syrafen.refill;

import syrafen.refill.navigation.SyraFenRefillDialogEventHandler;

public final class RefillInjector {
  public static void injectPresenter(SyraFenRefillDialogFragment fragment,
      SyraFenRefillDialogViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void injectTracker(SyraFenRefillDialogFragment fragment,
      SyraFenRefillDialogEventHandler navigator) {
    fragment.navigator = navigator;
  }
}
