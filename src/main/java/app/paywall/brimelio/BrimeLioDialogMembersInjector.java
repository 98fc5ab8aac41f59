/*
 * Assigns a BrimeLioNavigator to a BrimeLioDialogFragment's navigator field, overwriting any value
 * set before.
 */
package app.paywall.brimelio;

import de.bravivan.paywall.brimelio.view.BrimeLioDialogFragment;

import brimelio.BrimeLioNavigator;

public final class BrimeLioDialogMembersInjector {
   public static void injectCallback(BrimeLioDialogFragment instance, BrimeLioNavigator callback) {
      instance.navigator = callback;
   }
}
