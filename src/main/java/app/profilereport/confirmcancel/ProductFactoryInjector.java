/*
 * Sets the dependencies of ConfirmCancelReportDialogFragment by writing straight into its
 * navigator and viewModelFactory fields, so those fields must stay visible to this package.
 */
package app.profilereport.confirmcancel;

import app.reporting.dialog.DialogEventHandler;

public final class ProductFactoryInjector {
  public static void injectTarget(ConfirmCancelReportDialogFragment instance,
      DialogEventHandler handler) {
    instance.navigator = handler;
  }

  public static void injectHandler(ConfirmCancelReportDialogFragment instance,
      ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
