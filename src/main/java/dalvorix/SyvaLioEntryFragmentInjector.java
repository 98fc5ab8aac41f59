/*
 * Sets three injected fields on a SyvaLioEntryFragment: the navigation handler factory, the
 * tracking instance manager and the entry view model factory. Each static method assigns exactly
 * one field and returns nothing.
 */
package dalvorix;

import de.bravivan.syvalio.view.SyvaLioEntryFragment;
import de.bravivan.tracking.core.domain.TrackingInstanceManager;
import syvalio.navigation.SyvaLioNavigationHandlerFactory;

public final class SyvaLioEntryFragmentInjector {
  /**
   * Despite the parameter name, the value is a SyvaLioNavigationHandlerFactory, stored in the
   * fragment's presenterFactory field.
   */
  public static void injectPresenterFactory(SyvaLioEntryFragment instance,
      SyvaLioNavigationHandlerFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectTrackingInstanceManager(SyvaLioEntryFragment instance,
      TrackingInstanceManager trackingInstanceManager) {
    instance.trackingInstanceManager = trackingInstanceManager;
  }

  public static void injectEntryPresenterProvider(SyvaLioEntryFragment instance,
      ViewModelFactory entryPresenterProvider) {
    instance.entryPresenterProvider = entryPresenterProvider;
  }
}
