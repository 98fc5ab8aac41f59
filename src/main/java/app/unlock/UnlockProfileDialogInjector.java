/*
 * Sets two fields of an UnlockProfileDialogFragment from outside: injectTrackerHolder stores the
 * dialog handler in its navigator field, and injectPresenterFactory stores the view model factory.
 * Each is a plain assignment, so a second call overwrites the earlier value.
 */
package app.unlock;

import syrafen.dialog.UnlockProfileDialogHandler;

import de.bravivan.syrafen.core.view.UnlockProfileDialogFragment;

public final class UnlockProfileDialogInjector {
  public static void injectTrackerHolder(UnlockProfileDialogFragment instance,
      UnlockProfileDialogHandler unlockProfileDialogHandler) {
    instance.navigator = unlockProfileDialogHandler;
  }

  public static void injectPresenterFactory(UnlockProfileDialogFragment instance,
      UnlockProfileDialogFactory unlockProfileDialogFactory) {
    instance.unlockProfileDialogViewModelFactory = unlockProfileDialogFactory;
  }
}
