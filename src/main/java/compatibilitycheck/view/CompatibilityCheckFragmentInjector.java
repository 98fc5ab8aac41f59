/*
 * Static field setters for CompatibilityCheckFragment. Each method writes one collaborator into a
 * fragment field: the accessibility announcer, the connectivity snackbar store, the navigator or
 * the view model factory. The methods are independent of each other, and each one has to run
 * before the fragment reads the field it sets.
 */
package compatibilitycheck.view;

import app.accessibility.AccessibilityAnnouncer;
import connectivity.ConnectivitySnackbarStore;
import de.bravivan.compatibilitycheck.view.CompatibilityCheckFragment;
import jf.CompatibilityCheckNavigator;

public final class CompatibilityCheckFragmentInjector {
  public static void injectTracker(CompatibilityCheckFragment destination,
      AccessibilityAnnouncer tracker) {
    destination.accessibilityAnnouncementDispatcher = tracker;
  }

  public static void injectViewModelFactory(CompatibilityCheckFragment destination,
      ConnectivitySnackbarStore viewModelFactory) {
    destination.connectivitySnackBarStore = viewModelFactory;
  }

  public static void injectNavigator(CompatibilityCheckFragment destination,
      CompatibilityCheckNavigator navigator) {
    destination.navigator = navigator;
  }

  public static void injectCreator(CompatibilityCheckFragment destination,
      CompatibilityCheckViewModelFactory creator) {
    destination.viewModelFactory = creator;
  }
}
