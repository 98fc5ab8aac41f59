/*
 * Member injection for UpdateSuggestionDialogFragment: each static method assigns one dependency
 * directly to a field of the given fragment. Those fields must be visible from this package for
 * the assignments to compile, and no value is checked for null.
 */
package app.updatesuggestion.injection;

import app.updatesuggestion.navigation.UpdateSuggestionNavigator;

import de.bravivan.appupdate.updatesuggestion.view.UpdateSuggestionDialogFragment;

public final class UpdateSuggestionDialogInjector {

    /**
     * Sets updateSuggestionDialogFactory; calling again overwrites the previous value.
     */
    public static void injectUpdateSuggestionDialogFactory(UpdateSuggestionDialogFragment instance, UpdateSuggestionDialogFactory factory) {
        instance.updateSuggestionDialogFactory = factory;
    }

    public static void injectUpdateSuggestionDialogNavigator(UpdateSuggestionDialogFragment instance, UpdateSuggestionNavigator navigator) {
        instance.updateSuggestionDialogNavigator = navigator;
    }

    public static void injectViewModelFactory(UpdateSuggestionDialogFragment instance, UpdateSuggestionViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
