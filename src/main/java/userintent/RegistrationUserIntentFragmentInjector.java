/*
 * Member-injection helpers for RegistrationUserIntentFragment. Each static method assigns one
 * dependency straight into a field of the fragment, so those fields must be accessible from this
 * package.
 */
package userintent;

import de.bravivan.authentication.registration.userintent.view.RegistrationUserIntentFragment;
import navigation.ConsentsViewModel;

public final class RegistrationUserIntentFragmentInjector {
   public static void injectUserIntentNavigator(RegistrationUserIntentFragment fragment, RegistrationUserIntentViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }

   public static void injectUserIntentPresenter(RegistrationUserIntentFragment fragment, ConsentsViewModel navigator) {
      fragment.navigator = navigator;
   }
}
