/*
 * Serializable wrapper whose getSearchOptions never returns null: it creates an empty SearchOption
 * once and keeps it.
 */
package de.bravivan.messenger.app.searchsettings.model;

import java.io.Serializable;

public class SearchOptionsResponse implements Serializable {
    private SearchOption searchOptions;

    public SearchOption getSearchOptions() {
        if (searchOptions == null) {
            searchOptions = new SearchOption();
        }
        return searchOptions;
    }
}
