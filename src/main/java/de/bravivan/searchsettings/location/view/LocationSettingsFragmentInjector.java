/*
 * Static setters that place a settings event handler, a translator and a view model factory into
 * LocationSettingsFragment fields; each overwrites its field with whatever is passed.
 */
package de.bravivan.searchsettings.location.view;

import de.bravivan.contract.translation.domain.Translator;

import settings.location.SettingsEventHandler;

public final class LocationSettingsFragmentInjector {
    /**
     * The handler is stored in the field named navigator.
     */
    public static void injectLocationDependency(LocationSettingsFragment instance, SettingsEventHandler settingsEventHandler) {
        instance.navigator = settingsEventHandler;
    }

    public static void injectTranslator(LocationSettingsFragment instance, Translator translator) {
        instance.translator = translator;
    }

    public static void injectPresenterFactory(LocationSettingsFragment instance, LocationSettingsViewModel.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
