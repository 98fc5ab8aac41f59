/*
 * Setters that inject MainEntryFragment: one stores a DiscoveryNavigator in discoveryNavigator,
 * the other stores the view model factory in mainEntryViewModelFactory; they may be called in
 * either order.
 */
package de.bravivan.app.main.view;

import navigation5.DiscoveryNavigator;

public final class MainEntryFragmentInjector {
  public static void injectFeatureTracker(MainEntryFragment instance,
      DiscoveryNavigator featureTracker) {
    instance.discoveryNavigator = featureTracker;
  }

  public static void injectNavigation(MainEntryFragment instance,
      MainEntryViewModel.Factory navigation) {
    instance.mainEntryViewModelFactory = navigation;
  }
}
