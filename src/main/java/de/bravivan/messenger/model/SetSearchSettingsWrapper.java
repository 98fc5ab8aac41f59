/*
 * Wraps a SearchSettings object passed to the constructor, holding the same reference rather than
 * a copy.
 */
package de.bravivan.messenger.model;

import de.bravivan.messenger.app.searchsettings.model.SearchSettings;

public class SetSearchSettingsWrapper {

    @SuppressWarnings("unused")
    private SearchSettings searchSettings;

    public SetSearchSettingsWrapper(SearchSettings searchSettings) {
        this.searchSettings = searchSettings;
    }
}
