package celebration.paywall;

import de.bravivan.testfinishpaywall.view.CelebrationFragment;
import paywall.navigation2.CelebrationNavigator;

/**
 * Assigns the fragment's injected fields: its navigator and its view model factory.
 */
public final class CelebrationFragmentInjector {
  public static void injectPresenterFactory(CelebrationFragment instance,
      CelebrationNavigator presenterFactory) {
    instance.navigator = presenterFactory;
  }

  public static void injectPresenterProvider(CelebrationFragment instance,
      CelebrationViewModelFactory presenterProvider) {
    instance.viewModelFactory = presenterProvider;
  }
}
