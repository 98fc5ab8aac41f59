/*
 * Serializable list of the countries and distance range names allowed for distance search.
 */
package de.bravivan.messenger.app.searchsettings.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Specification of allowed options for search distance.
 */
public class ValdeToOption implements Serializable{

	private List<String> availableCountries;
	private List<String> availableDistanceRanges;

	public ValdeToOption() {
	}

	public List<String> getAvailableCountries() {

		return this.availableCountries;
	}

	public void setCountriesList(List<String> availableCountries) {
		this.availableCountries = availableCountries;
	}

	public void setDistanceRanges(final String[] range) {

		// Arrays.asList gives a fixed-size list backed by the passed array. Adding or removing
		// throws UnsupportedOperationException, and later writes to the array show through the
		// list.
		this.availableDistanceRanges = Arrays.asList(range);

	}

	public List<String> getAvailableDistanceRanges() {
		return this.availableDistanceRanges;
	}
}
