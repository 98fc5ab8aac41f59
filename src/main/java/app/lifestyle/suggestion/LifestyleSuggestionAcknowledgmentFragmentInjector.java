/*
 * Static setters that assign a FlowEventHandler to the fragment's navigator field and an
 * AcknowledgmentViewModelFactory to its viewModelFactory field. Each one writes the field
 * directly, replacing any earlier value, and does nothing else.
 */
package app.lifestyle.suggestion;

import app.lifestyle.flow.FlowEventHandler;

import app.lifestyle.di.AcknowledgmentViewModelFactory;

import de.bravivan.dorsano.lifestyle.suggestion.view.LifestyleSuggestionAcknowledgmentFragment;

public final class LifestyleSuggestionAcknowledgmentFragmentInjector {

    public static void injectPresenter(LifestyleSuggestionAcknowledgmentFragment fragment, FlowEventHandler presenter) {
        fragment.navigator = presenter;
    }

    public static void injectTracker(LifestyleSuggestionAcknowledgmentFragment fragment, AcknowledgmentViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
