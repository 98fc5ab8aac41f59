package de.bravivan.verification.impl.activity.view;

import de.bravivan.verification.impl.activity.view.navigation.VerificationNavigator;
import verificationui.VerificationViewModelFactory;

/**
 * Field setters for VerificationActivity; both must run before onCreate reads the fields.
 */
public final class VerificationActivityInjector {
  /**
   * Plain field assignments with no checks. A null argument is stored as given.
   */
  public static void injectNavigator(VerificationActivity instance, VerificationNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(VerificationActivity instance,
      VerificationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
