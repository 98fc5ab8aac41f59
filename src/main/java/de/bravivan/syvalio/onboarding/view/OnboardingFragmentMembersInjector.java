/*
 * Static helpers that assign an OnboardingNavigator and an OnboardingViewModel.Factory into fields
 * of a SyvaLioOnboardingFragment.
 */
package de.bravivan.syvalio.onboarding.view;

import app.onboarding2.OnboardingNavigator;

public final class OnboardingFragmentMembersInjector {
  public static void injectNavigator(SyvaLioOnboardingFragment instance,
      OnboardingNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenterFactory(SyvaLioOnboardingFragment instance,
      OnboardingViewModel.Factory presenterFactory) {
    // The presenter factory is stored in the viewModelFactory field.
    instance.viewModelFactory = presenterFactory;
  }
}
