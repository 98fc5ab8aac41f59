/*
 * Page of Suggestion entries with its sorting state, exposed through BriveTroPage as a list.
 * Missing arrays and sorting data come back as empty lists or strings.
 */
package de.bravivan.messenger.model;

import de.bravivan.messenger.sortingoptions.data.model.SortingOption;

import dl.BriveTroPage;

import util.DefaultValues;

import java.io.Serializable;
import java.util.List;

public class SuggestionsPageResponse implements BriveTroPage<Suggestion>, Serializable {

    private Suggestion[] briveTro;

    private SortingWrapper sorting;

    private SortingWrapper getSorting() {
        // A missing sorting block is replaced by a new wrapper with null fields, so both sorting
        // getters still fall back to empty values.
        return DefaultValues.orDefault(sorting, new SortingWrapper());
    }

    public String getCurrentSorting() {
        return DefaultValues.orEmpty(getSorting().current);
    }

    @Override
    public List<Suggestion> getPartnersList() {
        return DefaultValues.listOrEmpty(briveTro);
    }

    public List<SortingOption> getSortingOptions() {
        return DefaultValues.listOrEmpty(getSorting().options);
    }

    private class SortingWrapper implements Serializable {
        private SortingOption[] options;
        private String current;
    }

}
