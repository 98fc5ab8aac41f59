/*
 * Pairs a list of sorting options with the key of the selected one. The getters replace null with
 * an empty list or an empty string, so isValid and other callers never have to check for null.
 */
package de.bravivan.messenger.sortingoptions.data.model;

import java.util.ArrayList;
import java.util.List;

public class SortOptions {
    private List<SortingOption> sortingOptionsList;
    private String selectedSortOption;

    public SortOptions() {
    }

    public SortOptions(List<SortingOption> sortingOptionsList, String selectedSortOption) {
        this.sortingOptionsList = sortingOptionsList;
        this.selectedSortOption = selectedSortOption;
    }

    public String getSelectedSortOption() {
        return selectedSortOption != null ? selectedSortOption : "";
    }

    public List<SortingOption> getSortingOptionsList() {
        // When the field is null, each call returns a new empty list, so anything added to that
        // list is lost.
        return sortingOptionsList != null ? sortingOptionsList : new ArrayList<>();
    }

    public boolean isValid() {
        // True only when there is at least one option and a non-empty selected key.
        return !getSortingOptionsList().isEmpty() && !getSelectedSortOption().isEmpty();
    }
}
