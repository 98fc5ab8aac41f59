/*
 * Static setters that write dependencies straight into fields of a SearchSettingsFragment after it
 * is constructed; each method overwrites its field without checks, so the calls may come in any
 * order.
 */
package de.bravivan.searchsettings.core.view;

import event.occurrence.EventOccurrenceTracker;

import searchsettings.SearchSettingsEventDispatcher;

public final class SearchSettingsFragmentInjector {
    /**
     * The tracker is stored in eventOccurrenceTracker, which must be visible from this package.
     */
    public static void injectPresenter(SearchSettingsFragment instance, EventOccurrenceTracker eventOccurrenceTracker) {
        instance.eventOccurrenceTracker = eventOccurrenceTracker;
    }

    public static void injectTracker(SearchSettingsFragment instance, SearchSettingsEventDispatcher eventDispatcher) {
        instance.eventDispatcher = eventDispatcher;
    }

    public static void injectPresenterFactory(SearchSettingsFragment instance, SearchSettingsViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
