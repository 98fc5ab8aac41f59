/*
 * Stores a ReactionViewModel.Factory and a ReactionNavigationHandlerFactory in a
 * ReactionDialogFragment's fields; injectBinder writes into the field named navigatorFactory.
 */
package de.bravivan.messaging.reaction.view;

import app.reaction.navigation.ReactionNavigationHandlerFactory;

public final class ReactionDialogFragmentInjector {
    public static void injectViewModelFactory(ReactionDialogFragment instance, ReactionViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectBinder(ReactionDialogFragment instance, ReactionNavigationHandlerFactory binderFactory) {
        instance.navigatorFactory = binderFactory;
    }
}
