/*
 * Static setters that each write one field of a SyvaLioFragment. Two pass in match-profile
 * factories, one a navigator factory and one a view model factory, and none returns a value.
 */
package de.bravivan.syvalio.view;

import app.resourceids.NavigationHandlerFactory;
import app.resourceids.MatchProfileViewModelFactory;

import syvalio.navigation.SyvaLioNavigatorFactory;

public final class SyvaLioFragmentMembersInjector {
  public static void injectTracker(SyvaLioFragment instance,
      NavigationHandlerFactory matchProfileNavigatorFactory) {
    // The NavigationHandlerFactory is stored in matchProfileNavigatorFactory.
    instance.matchProfileNavigatorFactory = matchProfileNavigatorFactory;
  }

  public static void injectViewModelProvider(SyvaLioFragment instance,
      MatchProfileViewModelFactory matchProfileViewModelFactory) {
    instance.matchProfileViewModelFactory = matchProfileViewModelFactory;
  }

  public static void injectDialogController(SyvaLioFragment instance,
      SyvaLioNavigatorFactory navigatorFactory) {
    // The SyvaLioNavigatorFactory is stored in the navigatorFactory field.
    instance.navigatorFactory = navigatorFactory;
  }

  public static void injectPresenterFactory(SyvaLioFragment instance,
      SyvaLioViewModel.SyvaLioViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
