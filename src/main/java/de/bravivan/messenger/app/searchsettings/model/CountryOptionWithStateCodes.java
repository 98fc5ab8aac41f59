/*
 * Extends CountryOption with a country code, a list of StateOfCountry entries and a translated
 * name. It reports the code as the country id and the translated name as its string form.
 */
package de.bravivan.messenger.app.searchsettings.model;

import de.bravivan.messenger.countryoption.model.CountryOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a country with allowed states.
 */
public class CountryOptionWithStateCodes extends CountryOption implements Serializable{

	private String countryCode;

	private List<StateOfCountry> states = new ArrayList<StateOfCountry>();

	private String translatedCountryName;

	public CountryOptionWithStateCodes() {
	}

	public String getCountryCode() {
		return this.countryCode;
	}

	/**
	 * Builds a new list on every call and skips blank codes. States "CA", "" and "NY" give ["CA",
	 * "NY"]. If states is null, it returns an empty list.
	 */
	public List<String> getCodesOfStates() {
		final List<String> statesAsStrings = new ArrayList<String>();
		if (this.states != null) {
			for (StateOfCountry state : this.states) {
				final String stateCode = state.getStateCode();
				if (!stateCode.isEmpty()) {
					statesAsStrings.add(stateCode);
				}
			}
		}
		return statesAsStrings;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setStates(List<StateOfCountry> states) {
		this.states = states;
	}

	public String getName() {
		return this.translatedCountryName;
	}

	@Override
	public String getCountryId() {
		return this.countryCode;
	}
	
	@Override
	public String toString() {
		// The string form is the translated name, which may be null because this class never sets
		// it.
		return getName();
	}
	
	public List<StateOfCountry> getStates() {
		return this.states;
	}
}
