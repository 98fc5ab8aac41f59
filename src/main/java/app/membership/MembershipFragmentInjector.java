/*
 * Static setters for a MembershipFragment: injectViewModelFactory writes navigator and
 * injectMembershipTracker writes viewModelFactory, each overwriting only that one field.
 */
package app.membership;

import de.bravivan.settings.membership.view.MembershipFragment;

import membership.MembershipNavigationListener;

public final class MembershipFragmentInjector {
  public static void injectViewModelFactory(MembershipFragment instance,
      MembershipNavigationListener navigator) {
    instance.navigator = navigator;
  }

  public static void injectMembershipTracker(MembershipFragment instance,
      MembershipViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
