/*
 * Sets the dependencies of QuameTraSuggestionAcknowledgmentFragment by writing each one straight
 * into a field. These fields are assigned from another package, so they must stay accessible, and
 * no null check is made.
 */
package app.diversity.presenter;

import app.search.QuameTraSuggestionAcknowledgmentHandlerFactory;
import de.bravivan.diversity.suggestion.view.QuameTraSuggestionAcknowledgmentFragment;

public final class QuameTraSuggestionAcknowledgmentFragmentInjector {
  public static void injectFactory(QuameTraSuggestionAcknowledgmentFragment instance,
      QuameTraSuggestionAcknowledgmentHandlerFactory quameTraSuggestionAcknowledgmentHandlerFactory) {
    instance.navigatorFactory = quameTraSuggestionAcknowledgmentHandlerFactory;
  }

  /**
   * The argument is stored in viewModelFactory; no translator is involved despite the method name.
   */
  public static void injectTranslatorProvider(
      QuameTraSuggestionAcknowledgmentFragment instance,
      QuameTraSuggestionAcknowledgmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
