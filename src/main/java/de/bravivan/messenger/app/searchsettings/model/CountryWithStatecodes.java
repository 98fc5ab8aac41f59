/*
 * Serializable pair of a country code and a list of state codes. The country id is read through
 * DefaultValues.orDefault.
 */
package de.bravivan.messenger.app.searchsettings.model;

import util.DefaultValues;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a country with allowed states.
 */
public class CountryWithStatecodes implements Serializable {

	protected String countryCode;
	private List<String> stateCodes = new ArrayList<String>();

	public CountryWithStatecodes() {
	}

	public String getCountryId() {
		return DefaultValues.orDefault(this.countryCode);
	}

	public void setCountryId(String countryId) {
		this.countryCode = countryId;
	}

	/**
	 * Returns the stored list itself rather than a copy, so a caller's changes alter this object.
	 */
	public List<String> getCodesOfStates() {
		return this.stateCodes;
	}

	public void setStateCodes(List<String> stateCodes) {
		this.stateCodes = stateCodes;
	}
}
