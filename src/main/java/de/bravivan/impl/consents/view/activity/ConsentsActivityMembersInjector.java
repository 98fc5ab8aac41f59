/*
 * Writes dependencies straight into ConsentsActivity fields, so both fields must stay visible to
 * this package.
 */
package de.bravivan.impl.consents.view.activity;

import consents.navigation.ConsentsNavigator;

public final class ConsentsActivityMembersInjector {
  public static void injectRouter(ConsentsActivity instance, ConsentsNavigator router) {
    // The router argument is stored in the field named navigator.
    instance.navigator = router;
  }

  public static void injectViewModelFactory(ConsentsActivity instance,
      ConsentsActivityViewModel.ConsentsActivityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
