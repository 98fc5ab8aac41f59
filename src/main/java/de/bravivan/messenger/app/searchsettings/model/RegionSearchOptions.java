/*
 * Serializable list of countries, each with its allowed states, offered for region-based search.
 */
package de.bravivan.messenger.app.searchsettings.model;

import java.io.Serializable;
import java.util.List;

/**
 * Specification of allowed options for search region.
 */
public class RegionSearchOptions implements Serializable {

    /**
     * The class has no setter for this field, so it stays null unless it is filled by other means.
     */
    private List<CountryOptionWithStateCodes> countries;

    public RegionSearchOptions() {
    }

    public List<CountryOptionWithStateCodes> getCountries() {
        return this.countries;
    }
}
