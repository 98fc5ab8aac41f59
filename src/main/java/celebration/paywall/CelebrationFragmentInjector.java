package celebration.paywall;

import de.bravivan.testfinishpaywall.view.CelebrationFragment;
import paywall.navigation2.CelebrationNavigator;

/**
 * Assigns the fragment's injected fields; the navigator is stored under the field named
 * presenterFactory.
 */
public final class CelebrationFragmentInjector {
  public static void injectPresenterFactory(CelebrationFragment instance,
      CelebrationNavigator presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectPresenterProvider(CelebrationFragment instance,
      CelebrationViewModelFactory presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
