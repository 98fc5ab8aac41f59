/*
 * Injects the LegalDocumentEventHandler into the dialog fragment's navigator field by direct
 * assignment, replacing any earlier value.
 */
package injection.dialog;

import legal.LegalDocumentEventHandler;

import de.bravivan.authentication.dialog.remember.view.LoginCredentialsInfoDialogFragment;

public final class LoginCredentialsInfoInjector {
  public static void injectDependency(LoginCredentialsInfoDialogFragment instance, LegalDocumentEventHandler navigator) {
    instance.navigator = navigator;
  }
}
