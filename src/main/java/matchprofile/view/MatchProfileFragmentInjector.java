/*
 * Assigns injected factories directly to a MatchProfileFragment's fields, overwriting any earlier
 * values. The two methods write separate fields, so they can run in either order.
 */
package matchprofile.view;

import app.resourceids.MatchProfileViewModelFactory;
import app.resourceids.NavigationHandlerFactory;

import de.bravivan.matchprofile.view.MatchProfileFragment;

public final class MatchProfileFragmentInjector {
  public static void injectAdapterFactory(MatchProfileFragment instance,
      NavigationHandlerFactory adapterFactory) {
    // Stored as given, null included.
    instance.matchProfileNavigatorFactory = adapterFactory;
  }
  public static void injectViewModelFactory(MatchProfileFragment instance,
      MatchProfileViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
