/*
 * Static setters that store a ResultHandlerFactory in the fragment's navigatorFactory field and a
 * SuggestionViewModelFactory in its viewModelFactory field. Each works by direct assignment,
 * replacing the previous value.
 */
package app.lifestyle.suggestion;

import app.lifestyle.flow.ResultHandlerFactory;

import app.lifestyle.di.SuggestionViewModelFactory;

import de.bravivan.dorsano.lifestyle.suggestion.view.LifestyleSuggestionFragment;

public final class LifestyleSuggestionFragmentInjector2 {

    public static void injectPresenter(LifestyleSuggestionFragment fragment, ResultHandlerFactory navigator) {
        fragment.navigatorFactory = navigator;
    }

    public static void injectTracker(LifestyleSuggestionFragment fragment, SuggestionViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
