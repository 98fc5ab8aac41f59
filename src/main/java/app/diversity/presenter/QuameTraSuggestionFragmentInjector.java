/*
 * Assigns dependencies to QuameTraSuggestionFragment by writing directly to its fields:
 * navigatorFactory receives the navigation handler factory and viewModelFactory the view model
 * factory. Neither method checks for null or for a repeated assignment.
 */
package app.diversity.presenter;

import app.search.QuameTraSuggestionNavigationHandlerFactory;
import de.bravivan.diversity.suggestion.view.QuameTraSuggestionFragment;

public final class QuameTraSuggestionFragmentInjector {
  public static void injectFactory(QuameTraSuggestionFragment instance,
      QuameTraSuggestionNavigationHandlerFactory quameTraSuggestionNavigationHandlerFactory) {
    instance.navigatorFactory = quameTraSuggestionNavigationHandlerFactory;
  }

  public static void injectPresenterProvider(QuameTraSuggestionFragment instance,
      QuameTraSuggestionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
