/*
 * Static setters that assign a NavEventHandlerFactory and a
 * DeviceVerificationBlockedDialogViewModelFactory directly into a
 * DeviceVerificationBlockedDialogFragment's fields. The second type is the interface that
 * DeviceVerificationRepositoryFactory implements.
 */
package app.verification;

import de.bravivan.authentication.dialog.blocked.view.DeviceVerificationBlockedDialogFragment;

import app.fragment.helper.NavEventHandlerFactory;

public final class DeviceVerificationBlockedDialogFragmentMembersInjector {
  public static void injectFirstDependency(DeviceVerificationBlockedDialogFragment instance,
      NavEventHandlerFactory navigatorFactory) {
    instance.navigatorFactory = navigatorFactory;
  }

  public static void injectSecondDependency(DeviceVerificationBlockedDialogFragment instance,
      DeviceVerificationBlockedDialogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
