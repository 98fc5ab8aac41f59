/*
 * Assigns dependencies directly into a RalvaRelResultFragment: the navigation handler into
 * navigator and the view-model factory into viewModelFactory; each call replaces any earlier
 * value.
 */
package app.torlatix;

import torlatix.NavigationEventHandler;

import de.bravivan.ralvarel.result.view.RalvaRelResultFragment;

public final class RalvaRelResultFragmentInjector {
  public static void injectNavigator(RalvaRelResultFragment instance,
      NavigationEventHandler navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(RalvaRelResultFragment instance,
      RalvaRelResultViewModelFactory2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
